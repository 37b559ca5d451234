/*
 * Starts each playground program through ProgramHarness and checks that, once running, a frame
 * holds more than 1000 pixels that differ from its background. drawnPixels reads one frame and
 * compares every pixel with the bottom-right corner, not with the harness's fixed clear colour, so
 * programs that clear to another colour are measured too. assertDraws first waits 30 frames, then
 * polls every 200 ms for up to 15 s so that scenes which fill in gradually get time, and finishes
 * the program whatever the outcome. Each test only chooses which program to pass in.
 */
package jjdh.opengl.exercises.playground;

import static org.junit.jupiter.api.Assertions.assertTrue;

import java.awt.image.BufferedImage;

import org.junit.jupiter.api.Test;

import jjdh.opengl.exercises.playground.cg.FlagTestWithCG;
import jjdh.opengl.exercises.playground.font.TextMeshDemo;
import jjdh.opengl.exercises.playground.intro.HTMLContent;
import jjdh.opengl.exercises.playground.particles.Fire;
import jjdh.opengl.exercises.playground.particles.Fountain;
import jjdh.opengl.exercises.playground.scenegraph.SimpleDemo;
import jjdh.opengl.exercises.playground.swing.SwingDemo;
import jjdh.opengl.exercises.playground.vbo.VBOMeshes;
import jjdh.opengl.program.AbstractOpenGLProgram;
import jjdh.opengl.program.ProgramHarness;

/** Each program started through its real start and renderer draws more than its background. */
class PlaygroundProgramsTest {

    /** Pixels of a frame that differ from the frame's corner colour. */
    private static int drawnPixels(ProgramHarness h) throws Exception {
        BufferedImage image = h.readFrame();
        // The bottom-right pixel is taken as the background, and the comparison is exact on the
        // whole int, with no tolerance, so any shade that differs from it counts as drawn.
        int background = image.getRGB(image.getWidth() - 1, image.getHeight() - 1), n = 0;
        for (int y = 0; y < image.getHeight(); y++)
            for (int x = 0; x < image.getWidth(); x++)
                if (image.getRGB(x, y) != background)
                    n++;
        return n;
    }

    /** More than the FPS text: the program's own shapes, once built up (particles take a while). */
    private static void assertDraws(AbstractOpenGLProgram program) throws Exception {
        ProgramHarness h = ProgramHarness.start(program);
        try {
            h.waitFrames(30);
            // The 15 s deadline starts after the first 30 frames; the loop leaves as soon as a
            // frame passes 1000 pixels or time runs out, and the assertion then reports the last
            // count read.
            long end = System.currentTimeMillis() + 15000;
            int n;
            while ((n = drawnPixels(h)) <= 1000 && System.currentTimeMillis() < end)
                Thread.sleep(200);
            assertTrue(n > 1000, program.getClass().getSimpleName() + " drew " + n + " pixels");
        } finally {
            // Runs even when the assertion fails, so the window is disposed before the next
            // program is started.
            h.finish();
        }
    }

    @Test
    void flagTestWithCG() throws Exception {
        assertDraws(new FlagTestWithCG());
    }

    @Test
    void textMeshDemo() throws Exception {
        assertDraws(new TextMeshDemo());
    }

    @Test
    void htmlContent() throws Exception {
        assertDraws(new HTMLContent());
    }

    @Test
    void fire() throws Exception {
        assertDraws(new Fire());
    }

    @Test
    void fountain() throws Exception {
        assertDraws(new Fountain());
    }

    @Test
    void simpleDemo() throws Exception {
        assertDraws(new SimpleDemo());
    }

    @Test
    void swingDemo() throws Exception {
        assertDraws(new SwingDemo());
    }

    @Test
    void vboMeshes() throws Exception {
        assertDraws(new VBOMeshes());
    }
}
