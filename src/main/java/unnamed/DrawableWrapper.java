/*
 * Adapts a GLContextHolder to the GLAutoDrawable interface. GL access and the size, capability and
 * buffer-swap calls ask the holder on every call, so they follow a later setDrawable. Every
 * listener registration goes to the AWT component read once in the constructor. Context access, GL
 * event listeners, display, repaint, swap mode, setGL, context creation, realization and resizing
 * are not served here: each of those methods throws an Error.
 */
package unnamed;

import java.awt.Component;
import java.awt.event.ComponentListener;
import java.awt.event.FocusListener;
import java.awt.event.HierarchyBoundsListener;
import java.awt.event.HierarchyListener;
import java.awt.event.InputMethodListener;
import java.awt.event.KeyListener;
import java.awt.event.MouseListener;
import java.awt.event.MouseMotionListener;
import java.awt.event.MouseWheelListener;
import java.beans.PropertyChangeListener;

import javax.media.opengl.GL;
import javax.media.opengl.GLCapabilities;
import javax.media.opengl.GLAutoDrawable;
import javax.media.opengl.GLContext;
import javax.media.opengl.GLEventListener;
import javax.media.opengl.GLException;

/**
 * The Drawable Holder Wrapper.
 */
public final class DrawableWrapper implements GLAutoDrawable {

    /**
     * The context.
     */
    public final GLContextHolder context;

    /**
     * The component.
     */
    public final Component component;

    /**
     * Instantiates a new drawable wrapper.
     * 
     * @param holder
     *            the holder
     */
    public DrawableWrapper(GLContextHolder holder) {
        // The holder must not be null; only the reference is kept, so later drawable and GL
        // changes in the holder show through.
        this.context = holder;
        // The component is read once here. If the holder's setComponent has not run yet, this
        // stays null and every listener method below fails with a NullPointerException. A later
        // setComponent is not picked up.
        this.component = holder.getComponent();
    }

    /*
     * (non-Javadoc)
     * 
     * @see javax.media.opengl.GLDrawable#getContext()
     */
    public final GLContext getContext() {
        // Throws java.lang.Error, which a catch of Exception does not intercept, so a caller
        // reaching this ends unless it catches Throwable.
        throw new Error("Not implemented by this wrapper");
    }

    /*
     * (non-Javadoc)
     * 
     * @see
     * javax.media.opengl.GLDrawable#addGLEventListener(javax.media.opengl.GLEventListener
     * )
     */
    public final void addGLEventListener(GLEventListener listener) {
        // No listener list exists here, so adding a GL event listener throws Error.
        throw new Error("Not implemented by this wrapper");
    }

    /*
     * (non-Javadoc)
     * 
     * @see
     * javax.media.opengl.GLDrawable#removeGLEventListener(javax.media.opengl
     * .GLEventListener)
     */
    public final void removeGLEventListener(GLEventListener listener) {
        throw new Error("Not implemented by this wrapper");
    }

    /*
     * (non-Javadoc)
     * @see javax.media.opengl.GLAutoDrawable#display()
     */
    public final void display() {
        throw new Error("Not implemented by this wrapper");
    }

    /*
     * (non-Javadoc)
     * @see java.awt.Component#repaint()
     */
    public final void repaint() {
        // Also throws Error, although it shares its name with Component.repaint; the wrapped
        // component's own repaint is never called.
        throw new Error("Not implemented by this wrapper");
    }

    /*
     * (non-Javadoc)
     * 
     * @see javax.media.opengl.GLAutoDrawable#setAutoSwapBufferMode(boolean)
     */
    public final void setAutoSwapBufferMode(boolean enabled) {
        throw new Error("Not implemented by this wrapper");
    }

    /*
     * (non-Javadoc)
     * @see javax.media.opengl.GLAutoDrawable#getAutoSwapBufferMode()
     */
    public final boolean getAutoSwapBufferMode() {
        // Even querying the swap mode throws Error; swapBuffers is the only swap path this class
        // offers.
        throw new Error("Not implemented by this wrapper");
    }

    /*
     * (non-Javadoc)
     * @see javax.media.opengl.GLAutoDrawable#getGL()
     */
    public final GL getGL() {
        // Returns the holder's gl field, which setDrawable fills from the context it creates;
        // before that it is null.
        return context.getGL();
    }

    /*
     * (non-Javadoc)
     * @see javax.media.opengl.GLAutoDrawable#setGL(javax.media.opengl.GL)
     */
    public final void setGL(GL gl) {
        // The GL cannot be replaced through the wrapper; this throws Error and leaves the holder's
        // field as it is.
        throw new Error("Not implemented by this wrapper");
    }

    /*
     * (non-Javadoc)
     * @see
     * javax.media.opengl.GLDrawable#createContext(javax.media.opengl.GLContext
     * )
     */
    public final GLContext createContext(GLContext shareWith) {
        // No context can be created here; GLContextHolder.setDrawable calls createContext on the
        // real drawable instead.
        throw new Error("Not implemented by this wrapper");
    }

    /*
     * (non-Javadoc)
     * @see javax.media.opengl.GLDrawable#setRealized(boolean)
     */
    public final void setRealized(boolean realized) {
        throw new Error("Not implemented by this wrapper");
    }

    /*
     * (non-Javadoc)
     * @see javax.media.opengl.GLDrawable#setSize(int, int)
     */
    public final void setSize(int width, int height) {
        // Size changes are refused with Error; getWidth and getHeight report the real drawable's
        // size.
        throw new Error("Not implemented by this wrapper");
    }

    /*
     * (non-Javadoc)
     * @see javax.media.opengl.GLDrawable#getWidth()
     */
    public final int getWidth() {
        // Looks up the holder's drawable on each call, so the value tracks setDrawable. If no
        // drawable is stored yet, this throws a NullPointerException.
        return context.getDrawable().getWidth();
    }

    /*
     * (non-Javadoc)
     * @see javax.media.opengl.GLDrawable#getHeight()
     */
    public final int getHeight() {
        return context.getDrawable().getHeight();
    }

    public final GLCapabilities getChosenGLCapabilities() {
        // Reports the capabilities the real drawable chose, which may differ from those requested.
        return context.getDrawable().getChosenGLCapabilities();
    }

    /*
     * (non-Javadoc)
     * @see javax.media.opengl.GLDrawable#swapBuffers()
     */
    public final void swapBuffers() throws GLException {
        // Swaps on the holder's current drawable; a GLException from the underlying swap passes
        // through unchanged.
        context.getDrawable().swapBuffers();
    }

    /*
     * (non-Javadoc)
     * @see
     * java.awt.Component#addComponentListener(java.awt.event.ComponentListener
     * )
     */
    public final void addComponentListener(ComponentListener l) {
        // Registers on the component captured in the constructor; AWT ignores a null listener, so
        // passing null does nothing.
        component.addComponentListener(l);
    }

    /*
     * (non-Javadoc)
     * @see
     * java.awt.Component#removeComponentListener(java.awt.event.ComponentListener
     * )
     */
    public final void removeComponentListener(ComponentListener l) {
        // Removal needs the same listener instance; removing one that was never added does
        // nothing.
        component.removeComponentListener(l);
    }

    /*
     * (non-Javadoc)
     * @see java.awt.Component#addFocusListener(java.awt.event.FocusListener)
     */
    public final void addFocusListener(FocusListener l) {
        // Focus events come from the wrapped AWT component, not from any GL object.
        component.addFocusListener(l);
    }

    /*
     * (non-Javadoc)
     * @see java.awt.Component#removeFocusListener(java.awt.event.FocusListener)
     */
    public final void removeFocusListener(FocusListener l) {
        component.removeFocusListener(l);
    }

    /*
     * (non-Javadoc)
     * @see
     * java.awt.Component#addHierarchyBoundsListener(java.awt.event.
     * HierarchyBoundsListener)
     */
    public final void addHierarchyBoundsListener(HierarchyBoundsListener l) {
        // Hierarchy bounds events report moves and resizes of the component's ancestors.
        component.addHierarchyBoundsListener(l);
    }

    /*
     * (non-Javadoc)
     * @see
     * java.awt.Component#removeHierarchyBoundsListener(java.awt.event.HierarchyBoundsListener
     * )
     */
    public final void removeHierarchyBoundsListener(HierarchyBoundsListener l) {
        component.removeHierarchyBoundsListener(l);
    }

    /*
     * (non-Javadoc)
     * @see
     * java.awt.Component#addHierarchyListener(java.awt.event.HierarchyListener
     * )
     */
    public final void addHierarchyListener(HierarchyListener l) {
        // Hierarchy events report changes such as the component being added to a container or
        // shown within one.
        component.addHierarchyListener(l);
    }

    /*
     * (non-Javadoc)
     * @see
     * java.awt.Component#removeHierarchyListener(java.awt.event.HierarchyListener
     * )
     */
    public final void removeHierarchyListener(HierarchyListener l) {
        component.removeHierarchyListener(l);
    }

    /*
     * (non-Javadoc)
     * @see
     * java.awt.Component#addInputMethodListener(java.awt.event.InputMethodListener
     * )
     */
    public final void addInputMethodListener(InputMethodListener l) {
        // This only forwards the listener; it does not enable input methods on the component.
        component.addInputMethodListener(l);
    }

    /*
     * (non-Javadoc)
     * @see
     * java.awt.Component#removeInputMethodListener(java.awt.event.InputMethodListener
     * )
     */
    public final void removeInputMethodListener(InputMethodListener l) {
        component.removeInputMethodListener(l);
    }

    /*
     * (non-Javadoc)
     * @see java.awt.Component#addKeyListener(java.awt.event.KeyListener)
     */
    public final void addKeyListener(KeyListener l) {
        // Key events reach the listener only while the wrapped component has keyboard focus.
        component.addKeyListener(l);
    }

    /*
     * (non-Javadoc)
     * @see java.awt.Component#removeKeyListener(java.awt.event.KeyListener)
     */
    public final void removeKeyListener(KeyListener l) {
        component.removeKeyListener(l);
    }

    /*
     * (non-Javadoc)
     * @see java.awt.Component#addMouseListener(java.awt.event.MouseListener)
     */
    public final void addMouseListener(MouseListener l) {
        // Mouse coordinates in delivered events are relative to the wrapped component.
        component.addMouseListener(l);
    }

    /*
     * (non-Javadoc)
     * @see java.awt.Component#removeMouseListener(java.awt.event.MouseListener)
     */
    public final void removeMouseListener(MouseListener l) {
        component.removeMouseListener(l);
    }

    /*
     * (non-Javadoc)
     * @see
     * java.awt.Component#addMouseMotionListener(java.awt.event.MouseMotionListener
     * )
     */
    public final void addMouseMotionListener(MouseMotionListener l) {
        // Registering here is the same as registering motion and drag listeners on the component
        // directly.
        component.addMouseMotionListener(l);
    }

    /*
     * (non-Javadoc)
     * @see
     * java.awt.Component#removeMouseMotionListener(java.awt.event.MouseMotionListener
     * )
     */
    public final void removeMouseMotionListener(MouseMotionListener l) {
        component.removeMouseMotionListener(l);
    }

    /*
     * (non-Javadoc)
     * @see
     * java.awt.Component#addMouseWheelListener(java.awt.event.MouseWheelListener
     * )
     */
    public final void addMouseWheelListener(MouseWheelListener l) {
        // Once a wheel listener is registered, the component handles wheel events itself instead
        // of passing them on to its ancestors.
        component.addMouseWheelListener(l);
    }

    /*
     * (non-Javadoc)
     * @see
     * java.awt.Component#removeMouseWheelListener(java.awt.event.MouseWheelListener
     * )
     */
    public final void removeMouseWheelListener(MouseWheelListener l) {
        component.removeMouseWheelListener(l);
    }

    /*
     * (non-Javadoc)
     * @see
     * java.awt.Component#addPropertyChangeListener(java.beans.PropertyChangeListener
     * )
     */
    public final void addPropertyChangeListener(PropertyChangeListener listener) {
        // Hears every bound property the component fires, such as its font and background.
        component.addPropertyChangeListener(listener);
    }

    /*
     * (non-Javadoc)
     * @see
     * java.awt.Component#removePropertyChangeListener(java.beans.PropertyChangeListener
     * )
     */
    public final void removePropertyChangeListener(PropertyChangeListener listener) {
        component.removePropertyChangeListener(listener);
    }

    /*
     * (non-Javadoc)
     * @see
     * java.awt.Component#addPropertyChangeListener(java.lang.String,
     * java.beans.PropertyChangeListener)
     */
    public final void addPropertyChangeListener(String propertyName, PropertyChangeListener listener) {
        // Hears only the named property; the name must match the one the component fires, case
        // included.
        component.addPropertyChangeListener(propertyName, listener);
    }

    /*
     * (non-Javadoc)
     * @see
     * java.awt.Component#removePropertyChangeListener(java.lang.String,
     * java.beans.PropertyChangeListener)
     */
    public final void removePropertyChangeListener(String propertyName, PropertyChangeListener listener) {
        // Must be removed under the same name it was added with; removing under another name
        // leaves it registered.
        component.removePropertyChangeListener(propertyName, listener);
    }

}
