package unnamed;

import javax.media.opengl.GL;

/**
 * Lets a {@link TransformNode} take part in a {@link GLNode} scene graph.
 */
public final class GlDrawableWrapper extends GlNode
{
	// the wrapped node
	private final TransformNode node;

	/**
	 * The node is kept by reference, so changes to it show on the next render.
	 */
	public GlDrawableWrapper(final TransformNode node)
	{
		this.node = node;
	}

	// draws the wrapped node with its own transform
	@Override
	public final void render(final GL gl)
	{
		node.draw(gl);
	}
}
