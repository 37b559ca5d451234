package unnamed;

import java.awt.Rectangle;
import java.awt.event.ComponentAdapter;
import java.awt.event.ComponentEvent;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import javax.media.opengl.GL;

import jjdh.opengl.program.OpenGLProgram;

/**
 * The scene renderer.
 */
public final class SceneRenderer implements Runnable {

    /** The program. */
    public OpenGLProgram program;

    /** The context. */
    public GLContextHolder context;

    /** The gl. */
    public final GL gl;

    /** The executor. */
    public Scheduler executor;

    /** The frame timer. */
    public FrameTimer frameTimer;

    /** The resizables. */
    public List resizables;

    /** The nodes. */
    public List nodes;

    /** The renderables. */
    public List renderables;

    /**
     * Instantiates a new scene renderer.
     * 
     * @param program
     *            the program
     */
    public SceneRenderer(OpenGLProgram program) {
        this.program = program;
        this.context = program.getApp();
        this.gl = context.getGL();

        // Work is scheduled on the pause-ignoring task, so resizes and setup still run while
        // paused.
        this.executor = context.getScheduler().ignorePauseTask;
        this.frameTimer = new FpsCounter();
        this.resizables = new ArrayList();
        this.nodes = new ArrayList();
        this.renderables = new ArrayList();

        context.getComponent().addComponentListener(new ComponentAdapter() {

            @Override
            public final void componentResized(ComponentEvent e) {
                onResize();
            }
        });
    }

    /**
     * Run with context.
     * 
     * @param resettable
     *            the resettable
     */
    private void runWithContext(final Resettable resettable) {
        executor.scheduleNow(new Runnable() {

            public final void run() {
                try {
                    // The context is made current around each reset; a failure is printed and the
                    // other scheduled tasks still run.
                    context.makeCurrent();
                    resettable.init(context);
                } catch (Throwable e) {
                    e.printStackTrace();
                } finally {
                    context.releaseContext();
                }
            }
        });
    }

    /**
     * Adds the bounds listener.
     * 
     * @param boundable
     *            the boundable
     */
    private void addBoundsListener(final Boundable boundable) {
        // Registered before the first bounds call, so a resize between the two still reaches this
        // item.
        resizables.add(boundable);
        executor.scheduleNow(new Runnable() {

            public final void run() {
                context.makeCurrent();
                try {
                boundable.setBounds(context.getComponent().getBounds());
                } finally {
                context.releaseContext();
                }
            }
        });
    }

    /**
     * On resize.
     */
    public final void onResize() {
        executor.scheduleNow(new Runnable() {

            public final void run() {
                context.makeCurrent();
                try {
                Rectangle bounds = context.getComponent().getBounds();

                // The viewport is set before notifying listeners so they see the new size already
                // applied.
                context.getGL().glViewport((int) bounds.getX(), (int) bounds.getY(), (int) bounds.getWidth(),
                        (int) bounds.getHeight());

                // Listeners get the same bounds object in registration order.
                for (Iterator i = resizables.iterator(); i.hasNext(); ((Boundable) i.next()).setBounds(bounds))
                    ;

                } finally {
                context.releaseContext();
                }
            }
        });
    }

    /**
     * Adds the window.
     * 
     * @param window
     *            the window
     */
    public final void addWindow(Overlay window) {
        // Reset is scheduled before the item is listed, so its setup runs before its first bounds
        // call on the same task.
        runWithContext(window);
        renderables.add(window);
        addBoundsListener(window);
    }

    /**
     * Adds the node.
     * 
     * @param node
     *            the node
     */
    public final void addNode(SceneRenderable node) {
        runWithContext(node);
        nodes.add(node);
        renderables.add(node);
        addBoundsListener(node);
    }

    public final void run() {
        try {
            renderFrame();
        } catch (Throwable e) {
            e.printStackTrace();
        }
    }

    /**
     * Render frame.
     */
    private void renderFrame() {
        // Clears color and depth each frame before anything is drawn.
        context.makeCurrent();
        try {
        gl.glClear(GL.GL_COLOR_BUFFER_BIT | GL.GL_DEPTH_BUFFER_BIT);

        gl.glLoadIdentity();

        // prepare runs at identity (the FPS text stays in the corner); the renderables draw under
        // the camera translation.
        gl.glPushMatrix();

        for (Iterator i = nodes.iterator(); i.hasNext(); ((Preparable) i.next()).prepare())
            ;

        gl.glPopMatrix();
        program.getCamera().transform.updateAndTranslate(gl);

        // Draw all renderables
        for (Iterator i = renderables.iterator(); i.hasNext(); ((Overlay) i.next()).display())
            ;

        // Complete rendering and swap draw buffers
        context.getDrawable().swapBuffers();
        } finally {
        // The context is released after the swap, even if drawing failed.
        context.releaseContext();
        }
        // The timer counts the frame only once all of it succeeded.
        frameTimer.update();
    }
}
