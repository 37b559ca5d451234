/*
 * Renders with a GL context and accepts the particle list to draw.
 */
package unnamed;

import javax.media.opengl.GL;

public interface Renderer
{	
	void render(GL gl);
	
	void setParticles(ParticleSystem items);
}
