package unnamed;

import javax.media.opengl.GL;

/**
 * A node that applies an affine transformation to its descendant nodes which
 * are then rendered on the transform.
 * <p>
 * A transform allows ordered scalings, rotations, translations to be applied to
 * the transformation matrix.
 * 
 */
public abstract class TransformNode implements Renderable {

    /**
     * The position of the transform.
     */
    public float[] position = new float[3];

    /**
     * The rotation of the transform.
     */
    public float[] rotation = new float[4];

    /**
     * The scale of the transform.
     */
    public float[] scale = null;

    /**
     * The material to apply.
     */
    public Appearance material = null;

    /**
     * Draws the transformation and its contents onto GL.
     * 
     * @param gl
     *            The OpenGL context.
     */
    public final void draw(final GL gl)
    {
        // The push and the pop around the body keep this node's transform from reaching its
        // siblings.
        gl.glPushMatrix();
        // Translate, then rotate, then scale: the scale acts in the rotated frame and leaves the
        // position alone.
        applyTranslation(gl);
        applyRotation(gl);
        applyScale(gl);
        applyMaterial(gl);
        drawContent(gl);
        restoreMaterial(gl);
        gl.glPopMatrix();
    }

    /**
     * Command to draw the content of the node.
     * <p>
     * This is called after the transformations and material are applied.
     * 
     * @param gl
     *            The OpenGL context.
     */
    public abstract void drawContent(GL gl);

    /**
     * Rotates the arg by the given degrees arouind the arc that passes through
     * coordinates (a, x, y, z).
     * 
     * @param a
     *            The angle in degrees to rotate.
     * @param x
     *            The x coordinate of the start of the arc.
     * @param y
     *            The y coordinate of the start of the arc.
     * @param z
     *            The z coordinate of the start of the arc.
     * @see #applyRotation(GL)
     */
    public final void rotate(float a, float x, float y, float z)
    {
        rotate(rotation, a, x, y, z);
    }

    /** Adds angle and axis to the given rotation (angle, x, y, z), as {@link #rotate} does. */
    static void rotate(final float[] rotation, float a, float x, float y, float z)
    {
        // Invert rotation axis if angle is negative.
        if (a < 0) {
            // A negative angle flips the axis instead: rotating by |a| about -v is the turn by a
            // about v.
            a = -a;
            x = -x;
            y = -y;
            z = -z;
        }
        // Angle and axis are added together, not composed as rotations. Two rotations about
        // different axes give one rotation about their summed axis, with the summed angle.
        rotation[0] += a;
        rotation[1] += x;
        rotation[2] += y;
        rotation[3] += z;
    }

    /**
     * Translates the rendered arg by the given amount.
     * 
     * @param x
     *            The x of the translation.
     * @param y
     *            The y of the translation.
     * @param z
     *            The z of the translation.
     */
    public final void translate(final float x, final float y, final float z)
    {
        position[0] += x;
        position[1] += y;
        position[2] += z;
    }

    /**
     * Sets the position.
     * 
     * @param x
     *            The x position.
     * @param y
     *            The y position.
     * @param z
     *            The position.
     */
    public final void setPosition(final float x, final float y, final float z)
    {
        position[0] = x;
        position[1] = y;
        position[2] = z;
    }

    /**
     * Applys the scale.
     * 
     * @param sx
     *            Scale in x.
     * @param sy
     *            Scale in y.
     * @param sz
     *            Scale in z.
     */
    public final void setScale(final float sx, final float sy, final float sz)
    {
        // The scale is replaced, not multiplied, and a new array is used, so arrays returned
        // earlier are not changed.
        scale = new float[] {
                sx, sy, sz
        };
    }

    /**
     * Sets the material.
     */
    public final void setMaterial(final Appearance material)
    {
        this.material = material;
    }

    /**
     * Gets the material, creating one if there is none.
     */
    public final Appearance getMaterial()
    {
        if (material == null) {
            material = new Appearance();
        }
        return material;
    }

    /**
     * Applys the rotation onto the OpenGL context.
     * 
     * @param gl
     *            The OpenGL context.
     */
    public final void applyRotation(final GL gl)
    {
        // With the starting all-zero rotation the angle is 0, so nothing turns.
        gl.glRotatef(rotation[0], rotation[1], rotation[2], rotation[3]);
    }

    /**
     * Translates this transform with the given transform.
     * 
     * @param gl
     *            The OpenGL context.
     */
    public final void applyTranslation(final GL gl)
    {
        gl.glTranslatef(position[0], position[1], position[2]);
    }

    /**
     * Scales this transform with the given transform.
     * 
     * @param gl
     *            The OpenGL context.
     */
    public final void applyScale(final GL gl)
    {
        // A null scale means no scaling was ever set, and the call is skipped.
        if (scale != null) {
            gl.glScalef(scale[0], scale[1], scale[2]);
        }
    }

    /**
     * Applies the material onto the OpenGL context.
     * 
     * @param gl
     *            The OpenGL context.
     */
    public final void applyMaterial(final GL gl)
    {
        if (material != null) {
            material.apply(gl);
        }
    }

    /**
     * Removes the material from the OpenGL context.
     * 
     * @param gl
     *            The OpenGL context.
     */
    public final void restoreMaterial(final GL gl)
    {
        if (material != null) {
            // This does not reverse colour or emission. Only the cull state is forced back.
            material.unapply(gl);
        }
    }

    /**
     * String representation for console dumps.
     */
    @Override
    public String toString()
    {
        return String.format("%s", getClass().getName());
    }

}
