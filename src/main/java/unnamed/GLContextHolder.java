package unnamed;

import com.sun.opengl.util.GLUT;

import java.awt.Component;
import java.awt.DisplayMode;
import java.awt.Frame;

import javax.media.opengl.GL;
import javax.media.opengl.GLContext;
import javax.media.opengl.GLDrawable;
import javax.media.opengl.GLException;
import javax.media.opengl.glu.GLU;

import javax.swing.SwingUtilities;

/**
 * The OpenGL Context Holder.
 */
public final class GLContextHolder {

    /**
     * The scheduler.
     */
    public SchedulerManager scheduler = new SchedulerManager();

    /**
     * The target fps.
     */
    public double targetFps = 60D;

    /**
     * The frame.
     */
    public Frame frame;

    /**
     * The display mode
     */
    public DisplayMode displayMode = null;

    /**
     * The component.
     */
    public Component component;

    /**
     * The mouse robot.
     */
    public MouseRobot mouseRobot;

    /**
     * The drawable.
     */
    public GLDrawable drawable;

    /**
     * The context.
     */
    public GLContext glContext;

    /**
     * The OpenGL context.
     */
    public GL gl;

    /**
     * The GLU.
     */
    public GLU glu;

    /**
     * The GLUT.
     */
    public GLUT glut;

    /**
     * Sets the component and creates the lightweight robot.
     * 
     * @param component
     *            the new component
     */
    public final void setComponent(Component component) {
        this.component = component;
        // A new robot is made each time the component changes.
        this.mouseRobot = new MouseRobot(component);
    }

    /**
     * Sets the drawable.
     * 
     * @param drawable
     *            the new drawable
     */
    public final void setDrawable(GLDrawable drawable) {
        this.drawable = drawable;
        // The context is created unshared, and GLU and GLUT are remade with each drawable.
        this.glContext = drawable.createContext(null);
        this.gl = glContext.getGL();
        this.glu = new GLU();
        this.glut = new GLUT();
    }

    /**
     * Gets the scheduler.
     * 
     * @return the scheduler
     */
    public final SchedulerManager getScheduler() {
        return scheduler;
    }

    /**
     * Gets the target fps.
     * 
     * @return the targetFps
     */
    public final double getTargetFps() {
        return targetFps;
    }

    /**
     * Gets the time between two frames at the target fps.
     * 
     * @return the interval in nanoseconds
     */
    public final long getUpdateInterval() {
        return Scheduler.hzToNanos(targetFps);
    }

    /**
     * Gets the frame.
     * 
     * @return the frame
     */
    public final Frame getFrame() {
        return frame;
    }

    /**
     * Gets the component.
     * 
     * @return the component
     */
    public final Component getComponent() {
        return component;
    }

    /**
     * Gets the mouse robot.
     * 
     * @return the mouse robot
     */
    public final MouseRobot getMouseRobot() {
        return mouseRobot;
    }

    /**
     * Gets the drawable.
     * 
     * @return the drawable
     */
    public final GLDrawable getDrawable() {
        return drawable;
    }

    /**
     * Gets the GL context.
     * 
     * @return the GL context
     */
    public final GL getGL() {
        return gl;
    }

    /**
     * Gets the GLU system.
     * 
     * @return the glu
     */
    public final GLU getGLU() {
        return glu;
    }

    /**
     * Gets the GLUT system.
     * 
     * @return the glut
     */
    public final GLUT getGLUT() {
        return glut;
    }

    /**
     * Makes this context current.
     */
    public final void makeCurrent() {
        try {
            // Retries every 100 ms until the context is current; only an interrupt ends the wait
            // early, and then it throws, keeping the thread's interrupt, as no context is current.
            while (glContext.makeCurrent() == GLContext.CONTEXT_NOT_CURRENT) {
                System.out.println("Context not yet current...");
                Thread.sleep(100);
            }
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
            throw new GLException(e);
        }
    }

    /**
     * Releases this context.
     */
    public final void releaseContext() {
        // Must pair with makeCurrent on the same thread.
        glContext.release();
    }

    /**
     * Schedule a disposal.
     */
    public final void scheduleDispose() {
        scheduler.ignorePauseTask.scheduleNow(new Runnable() {

            public final void run() {
                // Release the scheduler's resources
                scheduler.shutdown();

                // Destroy the GLContext while its window still exists, then remove the resources
                glContext.destroy();
                component.removeNotify();

                // Window changes run on the Swing thread, after the scheduler has been stopped.
                SwingUtilities.invokeLater(new Runnable() {

                    public final void run() {
                        frame.setVisible(false);
                        // The stored display mode is restored before leaving fullscreen; if none
                        // was stored, null is passed.
                        DisplayUtil.setDisplayMode(displayMode);
                        DisplayUtil.setFullScreenWindow(null);
                        frame.dispose();
                    }
                });
            }
        });
    }

    @Override
    public final String toString() {
        // Throws if frame, component, drawable or context is still unset.
        return String.format("(%s, %s, %s, %s)", frame.getClass().getSimpleName(), component.getClass().getSimpleName(),
                drawable.getClass().getSimpleName(), glContext.getClass().getSimpleName());
    }
}
