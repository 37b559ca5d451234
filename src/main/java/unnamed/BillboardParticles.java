/*
 * Draws each particle of the assigned particle system as a textured square in one quad batch,
 * coloured by a fixed emission. setParticles must run before render, which reads the system's
 * items directly. Blending is additive and depth writes are off during the batch; afterwards
 * blending and alpha testing are turned off and depth writes back on.
 */
package unnamed;

import com.sun.opengl.util.texture.Texture;

import java.util.List;

import javax.media.opengl.GL;

/**
 * Creates the same particle rendering for billboards i.e. particles that are
 * rendered towards the viewpoint.
 * 
 */
public final class BillboardParticles extends BaseObject {

	/**
	 * The particle system.
	 */
	private ParticleSystem particles;

	/**
	 * The texture to use.
	 */
	private Texture texture;

	/**
	 * The material colour of the particles.
	 */
	private Appearance color;

	public BillboardParticles(final Texture texture, final float[] vertices)
	{
		this.texture = texture;
		color = new Appearance();
		color.setEmission(0.2f, 0.1f, 0.9f, 0.3f);
		geometry = new Geometry(vertices);
	}

	public final void render(final GL gl)
	{
		texture.enable();
		texture.bind();

		geometry.pushScaled(gl);

		// Each square spans 0.3 units in +x and +y from the particle origin, at the origin's z.
		final float billboardSize = 0.3f;

		color.apply(gl);

		gl.glEnable(GL.GL_BLEND);
		gl.glDepthMask(false);
		// Adds source colour times its alpha onto the framebuffer, so overlaps brighten.
		gl.glBlendFunc(GL.GL_SRC_ALPHA, GL.GL_ONE);
		gl.glEnable(GL.GL_ALPHA_TEST);
		gl.glAlphaFunc(GL.GL_GREATER, 0.001f);
		gl.glBegin(GL.GL_QUADS);

		for (final FrameCounter particle : (List<FrameCounter>) particles.items) {
			gl.glTexCoord2f(0f, 1f);
			gl.glVertex3f(particle.origin.getX(),
					particle.origin.getY(),
					particle.origin.getZ());
			gl.glTexCoord2f(1f, 1f);
			gl.glVertex3f(particle.origin.getX() + billboardSize,
					particle.origin.getY(),
					particle.origin.getZ());
			gl.glTexCoord2f(1f, 0f);
			gl.glVertex3f(particle.origin.getX() + billboardSize,
					particle.origin.getY() + billboardSize,
					particle.origin.getZ());
			gl.glTexCoord2f(0f, 0f);
			gl.glVertex3f(particle.origin.getX(),
					particle.origin.getY() + billboardSize,
					particle.origin.getZ());
		}

		gl.glEnd();

		gl.glDisable(GL.GL_ALPHA_TEST);
		gl.glDisable(GL.GL_BLEND);
		gl.glDepthMask(true);
		texture.disable();

		// Pairs with pushScaled above; the matrix stack must stay balanced.
		geometry.popMatrix(gl);
	}

	/**
	 * Sets the particle system to draw.
	 */
	public final void setParticles(final ParticleSystem particles)
	{
		this.particles = particles;
	}

}
