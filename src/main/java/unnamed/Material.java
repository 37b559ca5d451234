package unnamed;

import javax.media.opengl.GL;

/**
 * Set of ambient, diffuse and specular material.
 * 
 */
public final class Material
{
    // Instance state

    public float[] ambient;
    public float[] diffuse;
    public float[] specular;

    // Constructors

    public Material()
    {
        super();
    }

    /**
     * Copy-constructor.
     * <p>
     * Copies the material state of <code>copy</code> to the new instance.
     * 
     * @param copy
     *            the instance to copy the material state from.
     */
    private Material(Material copy)
    {
        this.ambient = copy.ambient;
        this.diffuse = copy.diffuse;
        this.specular = copy.specular;
    }

    private Material copy()
    {
        return new Material(this);
    }

    // Interface

    public final void setAmbient(float red, float green, float blue, float alpha)
    {
        this.ambient = new float[] { red, green, blue, alpha };
    }

    public final void setDiffuse(float red, float green, float blue, float alpha)
    {
        this.diffuse = new float[] { red, green, blue, alpha };
    }

    public final void setSpecular(float red, float green, float blue, float alpha)
    {
        this.specular = new float[] { red, green, blue, alpha };
    }

    /**
     * Sets ambient and diffuse only; the specular colour is left as it was.
     */
    public final void setAll(float red, float green, float blue, float alpha)
    {
        setAmbient(red, green, blue, alpha);
        setDiffuse(red, green, blue, alpha);
    }

    /**
     * Applies the current material to an opengl material.
     * 
     * @param gl
     *            the opengl context
     * @param face
     *            the glmaterial face to apply to
     */
    public final void applyMaterial(final GL gl, final int face)
    {
        // Colours that were never set are skipped, so OpenGL keeps its current value for them.
        if (ambient != null) gl.glMaterialfv(face, GL.GL_AMBIENT, ambient, 0);
        if (diffuse != null) gl.glMaterialfv(face, GL.GL_DIFFUSE, diffuse, 0);
        if (specular != null) gl.glMaterialfv(face, GL.GL_SPECULAR, specular, 0);
    }

    /**
     * The same colours go to a light source instead of a material face.
     */
    public final void applyLight(final GL gl, final int light)
    {
        if (ambient != null) gl.glLightfv(light, GL.GL_AMBIENT, ambient, 0);
        if (diffuse != null) gl.glLightfv(light, GL.GL_DIFFUSE, diffuse, 0);
        if (specular != null) gl.glLightfv(light, GL.GL_SPECULAR, specular, 0);
    }

    /**
     * Returns a copy of this material.
     * 
     * @see #Material(Material)
     */
    @Override
    public final Object clone() throws CloneNotSupportedException
    {
        return copy();
    }
}
