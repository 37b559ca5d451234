package unnamed;

import javax.media.opengl.GL;

/**
 * An indexed binder binds the list of values in the indexed renderer.
 * 
 * @see IndexedNode
 * 
 */
public final class IndexedTarget implements GLCallback {

    public Binder target;

    /**
     * The mode is given once, at construction, and is passed unchanged to every draw call.
     */
    public int mode;

    /**
     * Creates an indexed binder.
     * 
     * @param target
     *            The binder to bind the value on.
     * @param mode
     *            The GL primitive mode the binder draws with.
     */
    public IndexedTarget(final Binder target, final int mode)
    {
        this.target = target;
        this.mode = mode;
    }

    /**
     * Binds the allocated value to the shader attribute.
     * <p>
     * This calls the binder with the mode given at construction.
     * 
     * @see Binder#draw(GL, int)
     * 
     * @param gl
     *            The OpenGL context.
     */
    public final void render(final GL gl)
    {
        // All the binding is done by the target. This callback only supplies the fixed mode.
        target.draw(gl, mode);
    }

    /**
     * String representation.
     */
    @Override
    public final String toString()
    {
        return String.format("%d: %s", mode, target);
    }

}
