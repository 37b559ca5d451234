package unnamed;

import javax.media.opengl.GL;

/**
 * A group of {@link GLNode}s drawn under one transform: translated, rotated and scaled like a
 * {@link TransformNode}.
 */
public class SlideTransform extends RenderGroup
{
	public float[] position = new float[3];
	/**
	 * The values are {angle, x, y, z} and are passed to glRotatef unchanged. The default angle is
	 * 0.
	 */
	public float[] rotation = new float[4];
	/**
	 * null skips the scaling step.
	 */
	public float[] scale = null;

	/** Shown in place of the class name (e.g. in the scene tree viewer). */
	public String label = null;

	public SlideTransform()
	{}

	public SlideTransform(final float x, final float y, final float z, final GLNode... children)
	{
		super(children);
		setPosition(x, y, z);
	}

	public final void translate(final float x, final float y, final float z)
	{
		// The array is changed in place, so anyone holding a reference to it sees the move.
		position[0] += x;
		position[1] += y;
		position[2] += z;
	}

	public final void setPosition(final float x, final float y, final float z)
	{
		// A new array is assigned, so an array shared before is left unchanged.
		position = new float[] { x, y, z };
	}

	/** Adds angle and axis to the rotation, as {@link TransformNode#rotate} does. */
	public final void rotate(final float a, final float x, final float y, final float z)
	{
		TransformNode.rotate(rotation, a, x, y, z);
	}

	public final void setRotation(final float a, final float x, final float y, final float z)
	{
		rotation = new float[] { a, x, y, z };
	}

	public final void setScale(final float sx, final float sy, final float sz)
	{
		scale = new float[] { sx, sy, sz };
	}

	/**
	 * Renders the children under this transform; the matrix is restored afterwards.
	 */
	public final void draw(final GL gl)
	{
		// GL applies these in reverse, so children are scaled, then rotated, then moved. For
		// example, with position (1,0,0) and scale 2, the point (1,0,0) ends at (3,0,0).
		gl.glPushMatrix();
		gl.glTranslatef(position[0], position[1], position[2]);
		gl.glRotatef(rotation[0], rotation[1], rotation[2], rotation[3]);
		if (scale != null)
			gl.glScalef(scale[0], scale[1], scale[2]);
		renderChildren(gl);
		gl.glPopMatrix();
	}

	@Override
	public void render(final GL gl)
	{
		draw(gl);
	}

	@Override
	public String toString()
	{
		return label != null ? label : super.toString();
	}
}
