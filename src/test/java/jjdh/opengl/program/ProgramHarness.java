package jjdh.opengl.program;

import java.awt.Frame;
import java.awt.Rectangle;
import java.awt.image.BufferedImage;
import java.util.concurrent.CompletableFuture;
import java.util.concurrent.TimeUnit;

import com.sun.opengl.util.Screenshot;

import unnamed.GLContextHolder;
import unnamed.Handler;
import unnamed.Overlay;
import unnamed.ProgramRunner;
import unnamed.RunState;
import unnamed.StateChangeEvent;

/**
 * Test helper: starts a program through {@link ProgramRunner} (needs an X display, e.g. xvfb-run),
 * reads back what its frames draw and finishes it.
 *
 * <pre>
 * ProgramHarness h = ProgramHarness.start(new Task04());
 * try {
 *     h.waitFrames(5);
 *     assertTrue(h.countDrawnPixels() > 2000);
 * } finally {
 *     h.finish(); // FINISHED, then waits until the window is disposed
 * }
 * </pre>
 */
public final class ProgramHarness {

    /** The clear colour of every StandardOpenGLProgram (0.07, 0.17, 0.32). */
    public static final int CLEAR_RGB = Math.round(0.07f * 255) << 16 | Math.round(0.17f * 255) << 8 | Math.round(0.32f * 255);

    public final AbstractOpenGLProgram program;
    private final Capture capture = new Capture();
    /**
     * Volatile because Capture.display increments it on the render thread while waitFrames reads
     * it on the test thread.
     */
    private volatile int frames;

    private ProgramHarness(AbstractOpenGLProgram program) {
        this.program = program;
    }

    /** Starts the program in a window; returns once it is RUNNING. */
    public static ProgramHarness start(AbstractOpenGLProgram program) {
        final ProgramHarness h = new ProgramHarness(program);
        // registered before start, so it runs before the render loop is scheduled on RUNNING
        program.getState().addHandler(new Handler() {
            public void handle(StateChangeEvent e) {
                if (e.newValue == RunState.RUNNING) {
                    h.program.renderer.addWindow(h.capture);
                }
            }
        });
        // The state is checked right after run, so anything but RUNNING is reported with the
        // state's text instead of timing out later.
        ProgramRunner.run(program, false, null);
        if (program.getState().selected != RunState.RUNNING) {
            throw new IllegalStateException("not RUNNING: " + program.getState());
        }
        return h;
    }

    /** Waits until n more frames were drawn (at most 20 s). */
    public void waitFrames(int n) throws InterruptedException {
        // The target counts from the current value, so frames drawn before the call do not count.
        int target = frames + n;
        long end = System.currentTimeMillis() + 20000;
        while (frames < target) {
            if (System.currentTimeMillis() > end) {
                throw new IllegalStateException("only " + frames + " frames drawn");
            }
            Thread.sleep(20);
        }
    }

    /** The next frame as drawn, read back before the buffers are swapped. */
    public BufferedImage readFrame() throws Exception {
        CompletableFuture<BufferedImage> f = new CompletableFuture<BufferedImage>();
        // Only one request is kept: a second readFrame before the first is served replaces it, and
        // the first then times out after 20 s.
        capture.request = f;
        // Throws TimeoutException if no frame is drawn within 20 s, or ExecutionException wrapping
        // a failed screenshot.
        return f.get(20, TimeUnit.SECONDS);
    }

    /** Counts the pixels of the next frame that differ from the clear colour. */
    public int countDrawnPixels() throws Exception {
        BufferedImage image = readFrame();
        int n = 0;
        for (int y = 0; y < image.getHeight(); y++) {
            for (int x = 0; x < image.getWidth(); x++) {
                // Alpha is dropped; a pixel counts when its summed channel difference from
                // CLEAR_RGB (18, 43, 82) exceeds 6, so (20, 45, 84) does not count and (21, 45,
                // 84) does.
                int rgb = image.getRGB(x, y) & 0xffffff;
                if (Math.abs((rgb >> 16) - (CLEAR_RGB >> 16)) + Math.abs((rgb >> 8 & 0xff) - (CLEAR_RGB >> 8 & 0xff))
                        + Math.abs((rgb & 0xff) - (CLEAR_RGB & 0xff)) > 6) {
                    n++;
                }
            }
        }
        return n;
    }

    /** Sets FINISHED and waits (at most 20 s) until the window is disposed; true if it was. */
    public boolean finish() throws InterruptedException {
        // Disposal happens on the program's side after the state change, so finish polls
        // isDisplayable every 20 ms instead of returning at once.
        program.getState().setSelected(RunState.FINISHED);
        Frame frame = program.getApp().getFrame();
        long end = System.currentTimeMillis() + 20000;
        while (frame.isDisplayable() && System.currentTimeMillis() < end) {
            Thread.sleep(20);
        }
        return !frame.isDisplayable();
    }

    /** Last in the renderer's list: counts frames and reads the back buffer when asked. */
    private final class Capture implements Overlay {
        volatile CompletableFuture<BufferedImage> request;
        private int width, height;

        public void init(GLContextHolder context) {
        }

        public void setBounds(Rectangle bounds) {
            width = bounds.width;
            height = bounds.height;
        }

        public void display() {
            CompletableFuture<BufferedImage> r = request;
            // Until setBounds has given a size there is nothing to read, and the request stays
            // pending; it is cleared before reading, so each request completes only once.
            if (r != null && width > 0) {
                request = null;
                try {
                    // Throwable is caught so that a failed read reaches the waiting test instead
                    // of ending the render thread.
                    r.complete(Screenshot.readToBufferedImage(width, height));
                } catch (Throwable t) {
                    r.completeExceptionally(t);
                }
            }
            // Counted after any read, so waitFrames also advances on frames that were captured.
            frames++;
        }

        public void dispose() {
        }
    }
}
