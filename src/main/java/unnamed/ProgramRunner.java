package unnamed;

import java.awt.DisplayMode;
import java.awt.GraphicsConfiguration;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;

import javax.media.opengl.AWTGraphicsDevice;
import javax.media.opengl.GLCapabilities;
import javax.media.opengl.GLDrawableFactory;

import jjdh.opengl.program.OpenGLProgram;

/**
 * Starts a program in its own GL window and returns once it runs.
 */
public final class ProgramRunner {

    private ProgramRunner() {
    }

    /**
     * Opens the program's window (full screen in the given mode if asked and supported), starts the
     * program with the GL context current and sets it RUNNING. Closing the window finishes it.
     */
    public static void run(final OpenGLProgram program, boolean fullscreen, DisplayMode mode) {
        // The holder gets its window from initDisplay, so the canvas below can be added to
        // app.frame.
        GLContextHolder app = new GLContextHolder();
        DisplayUtil.initDisplay(app, program, fullscreen, mode);

        GLCapabilities caps = new GLCapabilities();
        // The configuration is chosen for these capabilities on the screen device that initDisplay
        // picked, so the canvas matches the GL setup.
        GraphicsConfiguration gc = GLDrawableFactory.getFactory()
                .chooseGraphicsConfiguration(caps, null, new AWTGraphicsDevice(DisplayUtil.screenDevice))
                .getGraphicsConfiguration();
        GLCanvasHost canvas = new GLCanvasHost(app, gc, caps);
        app.setComponent(canvas);

        app.frame.add(canvas);
        // Closing the window only sets FINISHED. The frame is not disposed here.
        app.frame.addWindowListener(new WindowAdapter() {
            @Override
            public void windowClosing(WindowEvent e) {
                program.getState().setSelected(RunState.FINISHED);
            }
        });
        app.frame.setVisible(true);
        app.frame.validate();
        // Focus goes to the canvas so that key presses reach the program's key bindings.
        canvas.requestFocus();

        // start runs with the context current on this thread. The finally releases it even if
        // start throws.
        app.makeCurrent();
        try {
            program.start(app);
        } finally {
            app.releaseContext();
        }
        // the renderables' init and bounds tasks, queued by start, run before the first frame
        try {
            // The empty task's future is awaited so this method returns only after that task has
            // run. A failed wait is printed, and RUNNING is still set.
            app.getScheduler().ignorePauseTask.scheduleNow(new Runnable() {
                public void run() {
                }
            }).future.get();
        } catch (Exception e) {
            e.printStackTrace();
        }
        program.getState().setSelected(RunState.RUNNING);
    }
}
