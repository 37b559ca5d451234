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
	public int glLight = GL.GL_LIGHT0;
	public Material material = new Material();

	/**
	 * There is no range check here. For example, slot 2 gives GL_LIGHT2, and GL supports only
	 * GL_MAX_LIGHTS slots.
	 */
	public void setSlot(int slot)
	{	glLight = GL.GL_LIGHT0 + slot;	}

	public void enable(GL gl)
	{
		gl.glEnable(glLight);
		// The light is enabled before its colours are applied.
		render(gl);
	}

	public void disable(GL gl)
	{	gl.glDisable(glLight);	}

	/**
	 * Applies the material colours to the light.
	 */
	@Override
	public void render(GL gl)
	{	material.applyLight(gl, glLight);	}

	public void preRender(GL gl)
	{}
}
