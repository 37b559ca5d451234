package unnamed;

import javax.media.opengl.GL;

/**
 * Represents an attenuation for a light source.
 * 
 */
public final class Attenuation
{
    // Instance state

    private float constant, linear, quadratic;

    // Constructors

    /**
     * Creates a new attenuation with standard values (constant=1, linear =
     * quadratic = 0). This means that no light attenuation is applied.
     */
    public Attenuation()
    {
        // Constant 1 with zero linear and quadratic terms leaves light intensity unchanged with
        // distance.
        this(1f, 0f, 0f);
    }

    /**
     * Creates a new attenuation and sets all terms of the attenuation formula.
     * 
     * @param constant
     *            The constant attenuation term.
     * @param linear
     *            The linear attenuation term.
     * @param quadratic
     *            The quadratic attenuation term.
     */
    public Attenuation(float constant, float linear, float quadratic)
    {
        this.constant = constant;
        this.linear = linear;
        this.quadratic = quadratic;
    }

    // Interface

    public final void apply(final GL gl, final int light)
    {
        // All three terms are always written, replacing whatever the light had before.
        gl.glLightf(light, GL.GL_CONSTANT_ATTENUATION, constant);
        gl.glLightf(light, GL.GL_LINEAR_ATTENUATION, linear);
        gl.glLightf(light, GL.GL_QUADRATIC_ATTENUATION, quadratic);
    }
}
