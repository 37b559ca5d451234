package unnamed;

import javax.media.opengl.GL;

/**
 * Changes the render type into lines.
 */
public final class OutlineNode extends Group {

    /**
     * Creates an outline node.
     */
    public OutlineNode()
    {
        super();
    }

    /**
     * Creates an outline node with the given list of children.
     * 
     * @param children
     *            The children of this node.
     */
    public OutlineNode(final GLNode... children)
    {
        super(children);
    }

    /**
     * Renders the children as lines if the flag is set, else normally.
     */
    @Override
    public final void render(final GL gl)
    {
        // The visible flag here switches between wireframe and fill, not whether anything is
        // drawn. The children are drawn either way.
        if (visible) {
            gl.glPolygonMode(GL.GL_FRONT_AND_BACK, GL.GL_LINE);
            gl.glLineWidth(2.0f);
            renderChildren(gl);
            gl.glLineWidth(1.0f);
            // Afterwards both faces are set back to fill, whatever mode was in place before.
            gl.glPolygonMode(GL.GL_FRONT_AND_BACK, GL.GL_FILL);
        }
        else {
            renderChildren(gl);
        }
    }
}
