/*
 * Starts both presentation programs through ProgramHarness and checks start-up, slide navigation
 * and the boom ring. start replaces System.out with a buffer only while ProgramHarness.start runs,
 * puts the previous stream back in finally, then requires the init message and a frame with more
 * than 2000 drawn pixels. release builds a KEY_RELEASED event on the app's component and hands it
 * straight to the scene manager, so navigation needs no real keyboard. The boom test drives a
 * separate BoomEffect and renders it into a recording proxy GL while the program's context is
 * current on the test thread.
 */
package jjdh.opengl.exercises.presentation;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.awt.event.KeyEvent;
import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.List;

import javax.media.opengl.GL;

import jjdh.opengl.program.ProgramHarness;

import org.junit.jupiter.api.Test;

import unnamed.BoomEffect;

/**
 * Starts both presentation programs through the real start and renderer.
 */
class FinalPresentationTest {

    /** Starts the program with System.out captured; checks the init message and the drawing. */
    private static ProgramHarness start(FinalPresentation program) throws Exception {
        // The previous stream is kept so it can be restored even if start throws; without that,
        // all later output of the test run would go into the buffer.
        PrintStream out = System.out;
        ByteArrayOutputStream text = new ByteArrayOutputStream();
        // Autoflush makes each println land in the buffer at once, so the text is complete when it
        // is searched.
        System.setOut(new PrintStream(text, true));
        ProgramHarness h;
        try {
            h = ProgramHarness.start(program);
        } finally {
            System.setOut(out);
        }
        // Only output written during ProgramHarness.start is searched; anything printed later goes
        // to the restored stream.
        assertTrue(text.toString().contains("Big Init finished !"));
        h.waitFrames(5);
        assertTrue(h.countDrawnPixels() > 2000, "only the FPS text drawn");
        return h;
    }

    private static void release(FinalPresentation program, int key) {
        // keyReleased is called directly on the test thread with time 0, no modifiers and an
        // undefined key char, bypassing the AWT event queue.
        program.sceneManager.keyReleased(new KeyEvent(program.getApp().getComponent(), KeyEvent.KEY_RELEASED,
                0, 0, key, KeyEvent.CHAR_UNDEFINED));
    }

    @Test
    void presentationStartsAndSlidesWrap() throws Exception {
        FinalPresentation program = new FinalPresentation();
        ProgramHarness h = start(program);
        try {
            // 16 slides: L from the first goes to the last, O from the last back to the first
            assertEquals(0, program.slideShow.slideIndex);
            // With slideIndex at 0, L steps backward and wraps to 15, the last of the 16 children,
            // and currentSlide must follow the index.
            release(program, KeyEvent.VK_L);
            assertEquals(15, program.slideShow.slideIndex);
            assertSame(program.slideShow.children.get(15), program.slideShow.currentSlide);
            release(program, KeyEvent.VK_O);
            assertEquals(0, program.slideShow.slideIndex);
            // After O wrapped 15 round to 0, a second O simply advances to 1.
            release(program, KeyEvent.VK_O);
            assertEquals(1, program.slideShow.slideIndex);
            assertSame(program.slideShow.children.get(1), program.slideShow.currentSlide);
        } finally {
            assertTrue(h.finish());
        }
    }

    @Test
    void presentationWithCgStartsAndBoomCycles() throws Exception {
        ProgramHarness h = start(new FinalPresentationWithCG());
        try {
            // the ring grows 25 times from its reset size, then resets itself and reports the end
            BoomEffect boom = new BoomEffect();
            boom.reset();
            for (int cycle = 0; cycle < 2; cycle++) {
                for (int i = 0; i < 25; i++) {
                    assertTrue(boom.advance());
                }
                assertFalse(boom.advance());
            }
            // an active ring turns the matrix for itself only
            List<String> calls = new ArrayList<>();
            // The proxy records method names ending in Matrix plus glRotatef and returns null for
            // every call, so nothing reaches OpenGL.
            GL gl = (GL) Proxy.newProxyInstance(GL.class.getClassLoader(), new Class<?>[] { GL.class }, (p, m, a) -> {
                if (m.getName().endsWith("Matrix") || m.getName().equals("glRotatef"))
                    calls.add(m.getName());
                return null;
            });
            boom.active = true;
            // The program's context is made current around render and released in finally even if
            // render throws.
            h.program.getApp().makeCurrent();
            try {
                boom.render(gl);
            } finally {
                h.program.getApp().releaseContext();
            }
            // One push, one rotate, one pop: the rotation is bracketed, so the matrix after the
            // ring is as it was before.
            assertEquals(List.of("glPushMatrix", "glRotatef", "glPopMatrix"), calls);
        } finally {
            assertTrue(h.finish());
        }
    }
}
