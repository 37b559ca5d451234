package unnamed;

import javax.media.opengl.GL;

public final class Light2 extends Light {

    public float[] color = new float[3];
    public float theta;
    public float phi;


    public Light2() {
        setAngles(45, 0);
    }


    public final void setColor(float r, float g, float b) {
        color[0] = r;
        color[1] = g;
        color[2] = b;
    }


    public final void setAngles(float theta, float phi) {
        this.theta = theta;
        this.phi = phi;
    }


    private void applyDirection(GL gl) {
        if (color != null) {
            // The color array is passed as the spot direction, with three components.
            gl.glLightfv(lightId, GL.GL_SPOT_DIRECTION, color, 0);
        }
    }


    private void applyAngles(GL gl) {
        // theta is used as the spot cutoff and phi as the spot exponent; the default is 45 and 0.
        gl.glLightf(lightId, GL.GL_SPOT_CUTOFF, theta);
        gl.glLightf(lightId, GL.GL_SPOT_EXPONENT, phi);
    }


    @Override
    public final void render(GL gl) {
        // Angles are applied in render, which LightManager.initAll calls; the direction is applied
        // on every preRender pass.
        super.render(gl);
        applyAngles(gl);
    }


    @Override
    public final void preRender(GL gl) {
        super.preRender(gl);
        applyDirection(gl);
    }
}
