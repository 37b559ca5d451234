package unnamed;

import javax.media.opengl.GL;

/**
 * A light source with a homogeneous position (w = 0 for a directional light) and an attenuation.
 */
public class Light extends LightSource {

    public Attenuation effect = new Attenuation();
    public int lightId = GL.GL_LIGHT0;

    public final void setPosition(float x, float y, float z, float w) {
        setPosition(x, y, z);
        position[3] = w;
    }

    @Override
    public void setSlot(int slot) {
        super.setSlot(slot);
        // lightId follows the slot's glLight, so render applies the attenuation to that light.
        lightId = glLight;
    }

    @Override
    public void render(GL gl) {
        super.render(gl);
        effect.apply(gl, lightId);
    }
}
