package unnamed;

import javax.media.opengl.GL;

/**
 * 
 * The Fog Container.
 */
public final class Fog {

    /** 
     * The Enabled flag. 
     */
    private static boolean enabled = false;

    /**
     * The Mode
     */
    public int mode = GL.GL_EXP;

    /**
     * The Color, GL's default fog color (transparent black) until setColor
     */
    private float[] color = new float[4];

    /**
     * The Density.
     */
    public float density = 0.002f;

    /** 
     * The Hint. 
     */
    public int hint = GL.GL_DONT_CARE;

    /** 
     * The start. 
     */
    public float start;

    /** 
     * The end. 
     */
    public float end;

    /**
     * Enables the fog.
     * 
     * @param gl
     *            the GL context
     */
    public static void enable(GL gl) {
        // The flag is static, so enabling through any instance or context marks fog enabled for
        // all of them.
        enabled = true;
        gl.glEnable(GL.GL_FOG);
    }

    /**
     * Disables the fog.
     * 
     * @param gl
     *            the GL context
     */
    public static void disable(GL gl) {
        enabled = false;
        gl.glDisable(GL.GL_FOG);
    }

    /**
     * Apply the fog.
     * 
     * @param gl
     *            the GL context
     */
    public final void apply(GL gl) {
        gl.glFogi(GL.GL_FOG_MODE, mode);
        // The color array is replaced only by setColor; before it, apply and setClearColor use
        // transparent black.
        gl.glFogfv(GL.GL_FOG_COLOR, color, 0);
        gl.glFogf(GL.GL_FOG_DENSITY, density);
        gl.glHint(GL.GL_FOG_HINT, hint);
        // Start and end matter only in linear mode; with the default exponential mode only density
        // counts, 0.002 unless changed.
        gl.glFogf(GL.GL_FOG_START, start);
        gl.glFogf(GL.GL_FOG_END, end);
    }

    /**
     * Sets the fog color.
     * 
     * @param red
     *            the red component
     * @param green
     *            the green component
     * @param blue
     *            the blue component
     * @param alpha
     *            the alpha component
     */
    public final void setColor(float red, float green, float blue, float alpha) {
        color = new float[] { red, green, blue, alpha };
    }

    /**
     * Sets the clear color.
     * 
     * @param gl
     *            the GL context
     */
    public final void setClearColor(GL gl) {
        // Reuses the fog color for clearing, so the background blends with the far fog.
        gl.glClearColor(color[0], color[1], color[2], color[3]);
    }

    /**
     * Checks if is enabled.
     * 
     * @return true, if is enabled
     */
    public static boolean isEnabled() {
        return enabled;
    }
}
