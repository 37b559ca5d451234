/*
 * Part of the JOGL 1.1.1 stand-in: an on-screen drawable on an AWT component, made with JOGL 2.6 through
 * JAWT once the component is showing with a size.
 */
package javax.media.opengl;

import java.awt.Component;

import com.jogamp.nativewindow.NativeWindowFactory;
import com.jogamp.nativewindow.awt.JAWTWindow;

final class AWTGLDrawable implements GLDrawable {

    private final Component component;
    private final GLCapabilities caps;
    JAWTWindow window;
    private com.jogamp.opengl.GLDrawable drawable;
    private boolean realized;

    AWTGLDrawable(Component component, GLCapabilities caps) {
        this.component = component;
        this.caps = caps;
    }

    public synchronized GLContext createContext(GLContext shareWith) {
        // shareWith is ignored, unlike JOGL 1.1.1, where the new context shares objects with it.
        return new GLContext(this);
    }

    public synchronized void setRealized(boolean realized) {
        this.realized = realized;
    }

    /** The JOGL 2 drawable, made and realized on first use; null while the component is not on screen. */
    synchronized com.jogamp.opengl.GLDrawable target() {
        if (drawable == null && realized && component.isShowing() && component.getWidth() > 0) {
            window = (JAWTWindow) NativeWindowFactory.getNativeWindow(component,
                    GLDrawableFactory.choose(caps, component.getGraphicsConfiguration().getDevice()));
            window.lockSurface();
            try {
                drawable = com.jogamp.opengl.GLDrawableFactory.getFactory(caps.getGLProfile()).createGLDrawable(window);
            } finally {
                window.unlockSurface();
            }
            drawable.setRealized(true);
        }
        return drawable;
    }

    public int getWidth() {
        return component.getWidth();
    }

    public int getHeight() {
        return component.getHeight();
    }

    public void swapBuffers() throws GLException {
        com.jogamp.opengl.GLDrawable target = target();
        if (target != null) {
            target.swapBuffers();
        }
    }

    public GLCapabilities getChosenGLCapabilities() {
        return caps;
    }
}
