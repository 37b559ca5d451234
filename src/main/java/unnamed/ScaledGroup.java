package unnamed;

import javax.media.opengl.GL;

/**
 * A set of {@link GLNode}s, which share a transform matrix,
 * used to scale all its children.
 */
public final class ScaledGroup extends RenderGroup
{
	// the scaling of the elements
	private float scaleX, scaleY, scaleZ;
	
	/**
	 * Creates a new {@link ScaledGroup} with all the
	 * specified {@link GLNode}s and a scaling.
	 * 
	 * @param scaleX
	 * @param scaleY
	 * @param scaleZ
	 * @param nodes
	 */
	public ScaledGroup(final float scaleX, final float scaleY, final float scaleZ, final GLNode...nodes)
	{
		super(nodes);
		
		this.scaleX = scaleX;
		this.scaleY = scaleY;
		this.scaleZ = scaleZ;
	}
	
	// scales before rendering
	@Override
	public final void render(final GL gl)
	{
		// The push/pop pair confines the scale to the children; nodes rendered afterwards are
		// unaffected.
		gl.glPushMatrix();
		gl.glScalef(this.scaleX, this.scaleY, this.scaleZ);
		super.render(gl);
		gl.glPopMatrix();
	}
}
