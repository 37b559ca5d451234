/*
 * Stand-in for JOGL 1.1.1's javax.media.opengl.GLContext on a JOGL 2.6 context. Any thread may make it
 * current; a second thread waits until the first has released it (JOGL 1's synchronized mode).
 */
package javax.media.opengl;

import java.util.concurrent.locks.ReentrantLock;

public class GLContext {

    public static final int CONTEXT_NOT_CURRENT = 0;
    public static final int CONTEXT_CURRENT = 1;
    public static final int CONTEXT_CURRENT_NEW = 2;

    private final AWTGLDrawable drawable;
    private final ReentrantLock lock = new ReentrantLock();
    private com.jogamp.opengl.GLContext context;
    private boolean destroyed;

    GLContext(AWTGLDrawable drawable) {
        this.drawable = drawable;
    }

    public int makeCurrent() throws GLException {
        com.jogamp.opengl.GLDrawable target = drawable.target();
        if (target == null) {
            return CONTEXT_NOT_CURRENT;
        }
        lock.lock();
        if (destroyed) {
            lock.unlock();
            throw new GLException("The context is destroyed."); // a render task still running at dispose
        }
        if (lock.getHoldCount() > 1) {
            return CONTEXT_CURRENT; // already current on this thread
        }
        boolean created = context == null;
        if (created) {
            context = target.createContext(null);
        }
        try {
            if (context.makeCurrent() == com.jogamp.opengl.GLContext.CONTEXT_NOT_CURRENT) {
                lock.unlock();
                return CONTEXT_NOT_CURRENT;
            }
        } catch (RuntimeException e) {
            lock.unlock();
            throw e;
        }
        // JOGL 2 keeps the JAWT surface (and with it the AWT toolkit lock) locked while current; let
        // it go, so the event thread is not blocked while another thread draws (swapBuffers locks it briefly).
        drawable.window.unlockSurface();
        return created ? CONTEXT_CURRENT_NEW : CONTEXT_CURRENT;
    }

    /**
     * Releasing on a thread that does not hold the context does nothing here, unlike JOGL 1.1.1,
     * which throws GLException.
     */
    public void release() throws GLException {
        if (lock.getHoldCount() > 1) {
            lock.unlock();
        } else if (lock.isHeldByCurrentThread()) {
            try {
                if (drawable.window.lockSurface() != com.jogamp.nativewindow.NativeSurface.LOCK_SURFACE_NOT_READY) {
                    context.release();
                }
            } catch (com.jogamp.nativewindow.NativeWindowException e) {
                // the component lost its peer (window disposed): the drawable is gone
            } finally {
                lock.unlock();
            }
        }
    }

    /** Waits until no thread has the context current, then destroys it; it can't be made current again. */
    public void destroy() throws GLException {
        lock.lock();
        try {
            destroyed = true;
            if (context != null) {
                context.destroy();
            }
        } finally {
            lock.unlock();
        }
    }

    /**
     * Every context hands out the same GL.INSTANCE in this stub, unlike JOGL, where each context
     * has its own GL.
     */
    public GL getGL() {
        return GL.INSTANCE;
    }

    public GLDrawable getDrawable() {
        return drawable;
    }
}
