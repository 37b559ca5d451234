package unnamed;

import javax.media.opengl.GL;

/**
 * Colors all children with the given color.
 * 
 */
public final class ColorNode extends RenderGroup {

    /**
     * The color of the sceene.
     */
    private float[] color;

    /**
     * Creates a color node with all color components zero.
     */
    public ColorNode()
    {
        super();
        // The default colour is all zeros, which is black with zero alpha.
        color = new float[4];
    }

    /**
     * Creates a color node with the given children to apply the color onto.
     * 
     * @param nodes
     *            The nodes to apply the color onto.
     */
    private ColorNode(final GLNode... nodes)
    {
        this();
        addAll(nodes);
    }

    /**
     * Creates a color node with the red green and blue color attributes.
     * 
     * @param r
     *            The red colour.
     * @param g
     *            The green colour.
     * @param b
     *            The blue colour.
     * 
     * @param nodes
     *            The color node to apply to.
     */
    public ColorNode(final float r, final float g, final float b, final GLNode... nodes)
    {
        this(nodes);
        setRgb(r, g, b);
    }

    /**
     * Sets the colors.
     * 
     * @param r
     *            The red.
     * @param g
     *            The green.
     * @param b
     *            The blue.
     */
    private void setRgb(final float r, final float g, final float b)
    {
        // Alpha is always 1 here, so the colour is opaque.
        setRgba(r, g, b, 1.0f);
    }

    /**
     * Sets the color.
     * 
     * @param r
     *            The red colour.
     * @param g
     *            The green colour.
     * @param b
     *            The blue colour.
     * @param a
     *            The alpha.
     */
    private void setRgba(final float r, final float g, final float b, final float a)
    {
        color[0] = r;
        color[1] = g;
        color[2] = b;
        color[3] = a;
    }

    /**
     * Sets the color onto the OpenGL context.
     * 
     * @param gl
     *            The OpenGL context.
     */
    @Override
    public final void render(final GL gl)
    {
        // The colour is not restored afterwards, so it stays in effect for whatever is drawn next.
        gl.glColor4fv(color, 0);
        renderChildren(gl);
    }
}
