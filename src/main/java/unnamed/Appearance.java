package unnamed;

import javax.media.opengl.GL;

/**
 * An appearance for a geometric node is a visual apperance that is applied to
 * the geometry.
 * <p>
 * An appearance typically has a material that is acted on by a light and
 * rendered onto a quantized screen for a user to perceive.
 * 
 */
public final class Appearance {

	/**
	 * The emission to give the appearance.
	 */
	public float[] emission;

	/**
	 * The state of the material.
	 */
	public CullState state;

	/**
	 * The colour of the material.
	 * <p>
	 * Colour will change in real lighting situations, where as emission will
	 * only ever result in the same colour.
	 */
	public Material colour;

	/**
	 * The shininess of the object. This increases the intensity of the specular
	 * highlight.
	 * <p>
	 * 0 (no highlight) to 128 (small highlight).
	 */
	private Float shininess;

	/**
	 * The values applied as the material's colour indexes.
	 */
	private float[] specular;

	/**
	 * Creates a default appearance.
	 */
	public Appearance()
	{
	}

	/**
	 * Creates a new appearance from the given appearance copying all its values.
	 * <p>
	 * This will reference the same colour and emission verctor so the value
	 * arrays should not changed after this call.
	 */
	private Appearance(final Appearance appearance)
	{
		// A shallow copy: the arrays and objects are shared, so changing them in place affects
		// both appearances.
		this.colour = appearance.colour;
		this.emission = appearance.emission;
		this.shininess = appearance.shininess;
		this.specular = appearance.specular;
		this.state = appearance.state;
	}

	/**
	 * Applies the emission values onto the context.
	 * 
	 * @param red
	 *            The red emitted.
	 * @param green
	 *            The green emitted.
	 * @param blue
	 *            The blue emitted.
	 * @param alpha
	 *            The alpha emitted.
	 */
	public final void setEmission(final float red, final float green, final float blue,
			final float alpha)
	{
		this.emission = new float[] {
				red, green, blue, alpha
		};
	}

	/**
	 * Sets the colour applied to the surface with full alpha.
	 * 
	 * @param red
	 *            The red.
	 * @param green
	 *            The green.
	 * @param blue
	 *            The blue.
	 */
	public final void setColorRgb(final float red, final float green, final float blue)
	{
		setColor(red, green, blue, 1.0f);
	}

	/**
	 * Sets the colour applied to the surface.
	 * 
	 * @param red
	 *            The red.
	 * @param green
	 *            The green.
	 * @param blue
	 *            The blue.
	 * @param alpha
	 *            The alpha.
	 */
	public final void setColor(final float red, final float green, final float blue,
			final float alpha)
	{
		if (colour == null) {
			colour = new Material();
		}
		colour.setAll(red, green, blue, alpha);
	}

	/**
	 * Applies the material onto the context.
	 * 
	 * @param scene
	 *            The scene w  render onto.
	 */
	public final void apply(final GL scene)
	{
		if (state != null) {
			state.apply(scene);
		}
		if (colour != null) {
			colour.applyMaterial(scene, GL.GL_FRONT_AND_BACK);
		}
		if (emission != null) {
			scene.glMaterialfv(GL.GL_FRONT_AND_BACK, GL.GL_EMISSION, emission, 0);
		}
		if (specular != null) {
			// The specular array is sent as colour indexes, not GL_SPECULAR.
			scene.glMaterialfv(GL.GL_FRONT_AND_BACK, GL.GL_COLOR_INDEXES, specular, 0);
		}
		if (shininess != null) {
			// The shininess Float is unboxed. OpenGL accepts 0 to 128.
			scene.glMaterialf(GL.GL_FRONT_AND_BACK, GL.GL_SHININESS, shininess);
		}
	}

	/**
	 * Restores the previous state in the OpenGL context prior to
	 * {@link #apply(GL)} being called.
	 * 
	 * @param scene
	 *            The OpenGL context to render onto.
	 */
	public final void unapply(final GL scene)
	{
		// Only the cull state is restored. Colour, emission and shininess set by apply stay in the
		// context.
		if (state != null) {
			state.unapply(scene);
		}
	}

	/**
	 * Creates a new appearance copying all the attributes of this appearance.
	 * 
	 * @return A new appearance
	 */
	private Appearance copy()
	{
		return new Appearance(this);
	}

	/**
	 * Makes a new exact clone of the appearance.
	 */
	@Override
	public final Object clone() throws CloneNotSupportedException
	{
		// Never throws CloneNotSupportedException, even though it declares it.
		return copy();
	}
}
