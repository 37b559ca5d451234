package unnamed;

import javax.media.opengl.GL;

public final class Light2 extends Light {

    public float[] direction = new float[3];
    public float cutoff;
    public float exponent;


    public Light2() {
        setSpot(45, 0);
    }


    public final void setDirection(float x, float y, float z) {
        direction[0] = x;
        direction[1] = y;
        direction[2] = z;
    }


    public final void setSpot(float cutoff, float exponent) {
        this.cutoff = cutoff;
        this.exponent = exponent;
    }


    private void applyDirection(GL gl) {
        if (direction != null) {
            gl.glLightfv(lightId, GL.GL_SPOT_DIRECTION, direction, 0);
        }
    }


    private void applySpot(GL gl) {
        // The default cutoff is 45 and the default exponent 0.
        gl.glLightf(lightId, GL.GL_SPOT_CUTOFF, cutoff);
        gl.glLightf(lightId, GL.GL_SPOT_EXPONENT, exponent);
    }


    @Override
    public final void render(GL gl) {
        // The cutoff and exponent are applied in render, which LightManager.initAll calls; the
        // direction is applied on every preRender pass.
        super.render(gl);
        applySpot(gl);
    }


    @Override
    public final void preRender(GL gl) {
        super.preRender(gl);
        applyDirection(gl);
    }
}
