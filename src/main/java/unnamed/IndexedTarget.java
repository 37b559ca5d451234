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
     * The index is given once, at construction, and is passed unchanged to every bind call.
     */
    public int index;

    /**
     * Creates an indexed binder.
     * 
     * @param target
     *            The binder to bind the value on.
     * @param index
     *            The index of the binder.
     */
    public IndexedTarget(final Binder target, final int index)
    {
        this.target = target;
        this.index = index;
    }

    /**
     * Binds the allocated value to the shader attribute.
     * <p>
     * This calls the binder with the index allocated by this binder.
     * 
     * @see Binder#draw(GL, int)
     * 
     * @param gl
     *            The OpenGL context.
     */
    public final void render(final GL gl)
    {
        // All the binding is done by the target. This callback only supplies the fixed index.
        target.draw(gl, index);
    }

    /**
     * String representation.
     */
    @Override
    public final String toString()
    {
        return String.format("%d: %s", index, target);
    }

}
