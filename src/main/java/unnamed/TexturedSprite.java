package unnamed;

import com.sun.opengl.util.texture.Texture;

import java.util.List;

import javax.media.opengl.GL;

/**
 * The Textured Sprite.
 */
public final class TexturedSprite extends BaseObject {

    /**
     * The particles.
     */
    private ParticleSystem particles;

    /**
     * The texture.
     */
    private Texture texture;

    /**
     * The appearance.
     */
    private Appearance appearance;

    /**
     * Instantiates a new particle sprite with the specified texture.
     * 
     * @param texture
     *            the texture
     */
    private TexturedSprite(Texture texture) {
        this.texture = texture;

        this.appearance = new Appearance();
        // Culling state and a black, opaque base color are set once and reused on every particle.
        appearance.state = new CullState(true, true);
        appearance.setColor(0, 0, 0, 1);

        // Prints the texture each time a sprite is built.
        System.out.format("Texture: %s%n", texture);
        // Replaced by the public constructor with a geometry built from the quad coordinates.
        this.geometry = new Geometry();
    }

    /**
     * Instantiates a new particle sprite with the specified texture and quad coordinates.
     * 
     * @param texture
     *            the texture
     * @param quadCoords
     *            the quad coordinates
     */
    public TexturedSprite(Texture texture, float[] quadCoords) {
        this(texture);
        this.geometry = new Geometry(quadCoords);
    }

    /**
     * Sets the particles, which are used by this sprite.
     * 
     * @param particles
     *            the new particle system
     */
    public final void setParticles(ParticleSystem particles) {
        this.particles = particles;
    }

    /**
     * Render the texture.
     * 
     * @param gl
     *            the GL context
     */
    @Override
    public final void render(GL gl) {
        texture.enable();
        gl.glEnable(GL.GL_TEXTURE_2D);
        texture.bind();

        geometry.pushScaled(gl);

        gl.glEnable(GL.GL_BLEND);
        // Depth writes stay off so overlapping additive sprites do not hide each other.
        gl.glDepthMask(false); // prevent writing to the depth buffer
        // Additive blending; alpha scales each source, so brightness adds up where sprites
        // overlap.
        gl.glBlendFunc(GL.GL_SRC_ALPHA, GL.GL_ONE);

        gl.glEnable(GL.GL_ALPHA_TEST);
        // Nearly transparent texels are dropped entirely.
        gl.glAlphaFunc(GL.GL_GREATER, 0.001f);

        gl.glBegin(GL.GL_QUADS);
        gl.glNormal3f(0f, 0f, 1f);

        // The size is set per particle: 0.5 wide past 0.7 progress, 0.25 before.
        float size = 0.25f;
        float progress;

        for (FrameCounter counter : (List<FrameCounter>) particles.items) {
            if ((progress = counter.getProgress()) > 0.7f) {
                // Late particles fade to grey; at progress 0.8 the emission alpha is 0.007 - 0.006
                // = 0.001.
                appearance.setEmission(0.01f, 0.01f, 0.01f, 0.007f - (progress * 0.0075f));
                size = 0.5f;
            } else {
                // Early particles glow orange and fade; at progress 0.5 alpha is 0.0025.
                appearance.setEmission(0.09f, 0.025f, 0.01f, 0.005f - (0.005f * progress));
                size = 0.25f;
            }

            // Material is applied inside glBegin, so only calls valid there may be used.
            appearance.apply(gl);

            // The texture is flipped vertically: v 1 at the quad's lower edge, v 0 at its top.
            gl.glTexCoord2f(0f, 1f);
            gl.glVertex3f(counter.origin.getX(), counter.origin.getY(), counter.origin.getZ());

            gl.glTexCoord2f(1f, 1f);
            gl.glVertex3f(counter.origin.getX() + size, counter.origin.getY(), counter.origin.getZ());

            gl.glTexCoord2f(1f, 0f);
            gl.glVertex3f(counter.origin.getX() + size, counter.origin.getY() + size, counter.origin.getZ());

            gl.glTexCoord2f(0f, 0f);
            gl.glVertex3f(counter.origin.getX(), counter.origin.getY() + size, counter.origin.getZ());
        }

        gl.glEnd();
        // State is reset in roughly reverse order, with depth writes back on for later geometry.
        gl.glDisable(GL.GL_ALPHA_TEST);
        geometry.popMatrix(gl);
        gl.glDisable(GL.GL_BLEND);
        gl.glDepthMask(true);

        texture.disable();

        gl.glDisable(GL.GL_TEXTURE_2D);
    }
}
