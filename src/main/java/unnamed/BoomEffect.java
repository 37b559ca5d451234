/*
 * Draws an expanding textured ring through a Cg vertex shader, and only while active is set. The
 * shader, its two parameters and the texture are static and loaded on the first construction, then
 * shared by all instances. The caller drives the animation by calling advance once per step and
 * render each frame. advance returns false and resets the ring once it has grown past its limit.
 */
package unnamed;

import com.sun.opengl.cg.CGparameter;
import com.sun.opengl.cg.CgGL;
import com.sun.opengl.util.texture.Texture;

import javax.media.opengl.GL;

public final class BoomEffect extends GlNode
{
	// shader program
	private static CgProgram boomShader;
	private static CGparameter mvpParameter;
	private static CGparameter ringParameter;
	
	// texture to be used
	private static Texture boomTexture;

	// current ring state
	private float ringRadius = 0.5F;
	private float ringWidth = 1.0F;
	
	public boolean active = false;
	
	public BoomEffect()
	{
		initResources();
	}
	
	// loads the shader and textures
	private static void initResources()
	{
		// The null check makes the load happen once, so later instances reuse the same shader and
		// texture.
		if (boomShader == null)
		{
			boomShader = Loaders.vertexShaderLoader.load("boom_effect.cg");
			boomShader.loadProgram();
			
			mvpParameter = boomShader.getNamedParameter("ModelViewProj");
			ringParameter = boomShader.getNamedParameter("ring");
			
			boomTexture = Loaders.textureLoader.load("boom.bmp");
		}
	}
	
	@Override
	public final void render(final GL gl)
	{
		if(!active)
			return;
		
		super.render(gl);
		
		// bind state
		boomShader.enableProfile();
		boomShader.bindProgram();
		boomTexture.enable();
		boomTexture.bind();
		
		// setup matrix and state; the shader takes the matrix with the ring's turn in it
		gl.glPushMatrix();
		// This is one degree in radians, so the loop emits about 360 segments with two vertices
		// each.
		float step = (float) (6.283185307179586d / 360);
		gl.glRotatef(-90F, 1, 0, 0);
		// The matrix is read after the rotation, so the shader receives the rotated transform.
		CgGL.cgGLSetStateMatrixParameter(mvpParameter, CgGL.CG_GL_MODELVIEW_PROJECTION_MATRIX, CgGL.CG_GL_MATRIX_IDENTITY);
		gl.glEnable(GL.GL_DEPTH_TEST);
		gl.glEnable(GL.GL_BLEND);
		gl.glBlendFunc(GL.GL_SRC_ALPHA, GL.GL_ONE_MINUS_SRC_ALPHA);
		
		// draw it
		gl.glBegin(GL.GL_TRIANGLE_STRIP);
		for (float angle = 0F; angle < 6.283185307179586d; angle += step)
		{
			// Every vertex is sent at the origin, so where it lands comes from this parameter. The
			// inner edge gets 1 as its fourth value and the outer edge gets 0.
			CgGL.cgSetParameter4f(ringParameter, angle, ringRadius, 0, 1.0F);
			gl.glVertex3f(0, 0, 0);
			CgGL.cgSetParameter4f(ringParameter, angle, ringRadius + ringWidth, 0, 0);
			gl.glVertex3f(0, 0, 0);
		}
		gl.glEnd();
		gl.glPopMatrix();
		
		// clean up
		boomShader.disableProfile();
		boomTexture.disable();
		gl.glDisable(GL.GL_BLEND);
	}
	
	public final boolean advance()
	{
		// After reset, the radius starts at 0.1 and grows by 0.2 per call, so 25 calls return true
		// (reaching about 5.1). The 26th call resets and returns false.
		if(ringRadius > 5)
		{
			reset();
			return false;
		}
		else
		{
			ringWidth -= 0.1;
			ringRadius += 0.2F;
			return true;
		}	
	}
	
	public final void reset()
	{
		ringWidth = 0.5F;
		ringRadius = 0.1F;
	}
}
