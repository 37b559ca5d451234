package unnamed;

import javax.media.opengl.GL;

/**
 * A leaf node bound to one GL light slot; LightManager enables it and calls render and preRender.
 */
public class RenderNode extends GlNode
{
	/**
	 * The GL light enum of the slot, GL_LIGHT0 + slot.
	 */
	public int layer = GL.GL_LIGHT0;
	public Material material = new Material();

	public void setLayer(int slot)
	{	layer = GL.GL_LIGHT0 + slot;	}

	public void enable(GL gl)
	{
		gl.glEnable(layer);
		render(gl);
	}

	public void disable(GL gl)
	{	gl.glDisable(layer);	}

	/**
	 * Applies the material colours to the light.
	 */
	@Override
	public void render(GL gl)
	{	material.applyLight(gl, layer);	}

	public void preRender(GL gl)
	{}
}
