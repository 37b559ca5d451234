package unnamed;

import javax.media.opengl.GL;

/**
 * Draws the particles of a {@link SceneBinding} in a {@link GLNode} scene graph.
 * The particles are updated elsewhere (e.g. by a {@link ScheduledUpdater}).
 */
public final class ParticleNode extends GlNode
{
	// the particles to draw
	private final SceneBinding binding;

	/**
	 * The binding is held by reference and drawn as it is at each render.
	 */
	public ParticleNode(final SceneBinding binding)
	{
		this.binding = binding;
	}

	@Override
	public final void render(final GL gl)
	{
		binding.render(gl);
	}
}
