package unnamed;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.awt.event.KeyEvent;
import java.util.concurrent.TimeUnit;

import javax.media.opengl.GLAutoDrawable;

import org.junit.jupiter.api.Test;

import jjdh.opengl.exercises.sheet02.Task04;
import jjdh.opengl.program.ProgramHarness;
import jjdh.opengl.program.StandardOpenGLProgram;
import jjdh.opengl.program.StandardOpenGLProgramAdapter;

class ProgramRunnerTest {

    @Test
    void runsAProgramUntilItFinishes() throws Exception {
        Task04 program = new Task04();
        // start shows the window and runs frames; finish must run in every case, as it is what
        // reports whether the window was disposed.
        ProgramHarness h = ProgramHarness.start(program);
        try {
            assertEquals(RunState.RUNNING, program.getState().selected);
            assertTrue(program.getApp().getFrame().isShowing());
            h.waitFrames(5);
            // more than the FPS text: the program's cubes
            assertTrue(h.countDrawnPixels() > 2000);
        } finally {
            assertTrue(h.finish(), "window not disposed");
        }
    }

    /** Counts how often the renderer reaches each override family. */
    static class RenderProgram extends StandardOpenGLProgram {
        /**
         * volatile because the renderer writes these counters on another thread than the one that
         * asserts on them.
         */
        volatile int setups, renders;

        @Override
        public void setup(GLContextHolder app) {
            setups++;
        }

        @Override
        public void render() {
            renders++;
        }
    }

    static class DisplayProgram extends RenderProgram {
        volatile int displays;

        @Override
        public void display() {
            displays++;
            // Hands on to the inherited frame path, which the test relies on to reach the render
            // override as well.
            super.display();
        }
    }

    @Test
    void reachesRenderAndDisplayOverridesAndTheCameraKeys() throws Exception {
        DisplayProgram program = new DisplayProgram();
        ProgramHarness h = ProgramHarness.start(program);
        try {
            h.waitFrames(3);
            // setup runs once for the program, however many frames follow.
            assertEquals(1, program.setups);
            assertTrue(program.displays >= 3 && program.renders >= 3);

            CameraController2 camera = program.getCamera().transform;
            float x = camera.position.getX();
            press(program, KeyEvent.VK_A, KeyEvent.KEY_PRESSED);
            assertTrue(camera.movingLeft);
            // Holds the key long enough for the camera to move before the frames are awaited and
            // the key released.
            Thread.sleep(300);
            h.waitFrames(3);
            press(program, KeyEvent.VK_A, KeyEvent.KEY_RELEASED);
            assertTrue(!camera.movingLeft);
            // the scene moves right when the camera moves left
            assertTrue(camera.position.getX() > x, camera.position.getX() + " <= " + x);
        } finally {
            assertTrue(h.finish(), "window not disposed");
        }
    }

    /** Its init and each reshape fail, and so does its first frame. */
    static class FailingProgram extends StandardOpenGLProgramAdapter {
        int displays;

        @Override
        public void init(GLAutoDrawable drawable) {
            throw new IllegalStateException("init fails");
        }

        @Override
        public void reshape(GLAutoDrawable drawable, int x, int y, int width, int height) {
            throw new IllegalStateException("reshape fails");
        }

        @Override
        public void display(GLAutoDrawable drawable) {
            // Only the first call throws, so later frames show that rendering goes on after a
            // failed frame.
            if (displays++ == 0) {
                throw new IllegalStateException("first frame fails");
            }
        }
    }

    @Test
    void failingInitReshapeFrameAndScreenshotLeaveTheContextFree() throws Exception {
        FailingProgram program = new FailingProgram();
        ProgramHarness h = ProgramHarness.start(program);
        try {
            // init and first bounds ran on the task thread, frames on the render thread
            h.waitFrames(3);
            // the resize needs the context on the task thread, after the failed frame
            program.renderer.onResize();
            // drain returns once the resize queued on the task thread has run.
            drain(program.getApp().getScheduler().ignorePauseTask);
            h.waitFrames(3);
            // the window shrunk to its title bar: a screenshot has no pixels to read
            program.getApp().getComponent().setSize(300, 0);
            press(program, KeyEvent.VK_I, KeyEvent.KEY_RELEASED);
            drain(program.getApp().getScheduler().pausableTask);
            // This second resize runs at the zero height set above.
            program.renderer.onResize();
            drain(program.getApp().getScheduler().ignorePauseTask);
        } finally {
            assertTrue(h.finish(), "window not disposed");
        }
    }

    /** Waits until the tasks queued so far on the scheduler's thread have run. */
    private static void drain(Scheduler scheduler) throws Exception {
        // Tasks run in order on the scheduler's thread, so the empty task completes only after
        // everything queued before it; the 10 second limit keeps a stuck thread from hanging the
        // test.
        scheduler.scheduleNow(new Runnable() {
            public void run() {
            }
        }).future.get(10, TimeUnit.SECONDS);
    }

    private static void press(StandardOpenGLProgram program, int key, int id) {
        KeyEvent e = new KeyEvent(program.getApp().getComponent(), id, System.currentTimeMillis(), 0, key,
                KeyEvent.CHAR_UNDEFINED);
        // Events go straight to the scene manager, not through the AWT event queue, so their
        // effect can be checked as soon as this returns.
        if (id == KeyEvent.KEY_PRESSED) {
            program.sceneManager.keyPressed(e);
        } else {
            program.sceneManager.keyReleased(e);
        }
    }
}
