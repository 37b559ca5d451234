package unnamed;

import com.sun.opengl.util.texture.Texture;

import javax.media.opengl.GL;

/**
 * Renders its children with a texture bound. The field is read on every render, so the texture
 * may be swapped at any time.
 */
public class TexturedGroup extends RenderGroup
{
	public Texture texture;

	public TexturedGroup(final Texture texture, final GLNode... children)
	{
		super(children);
		this.texture = texture;
	}

	public final void setMesh(final GLNode mesh)
	{
		// This adds a child and does not replace one, so each call adds another mesh.
		add(mesh);
	}

	@Override
	public void render(final GL gl)
	{
		texture.enable();
		texture.bind();
		renderChildren(gl);
		// Disabled after the children so later nodes draw untextured.
		texture.disable();
	}
}
