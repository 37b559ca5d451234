/*
 * Renders a planar mirror by drawing the scene a second time into an off-screen framebuffer. Each
 * frame, the scene is reflected through z = 0, clipped to one side of that plane and rendered into
 * a 512 by 512 texture. A glass-textured quad and that texture are then drawn onto the same 4 by 4
 * quad at z = 0, and the scene is drawn normally last. The reflection texture is created after
 * binding and disposed at the end of every render call.
 */
package jjdh.opengl.exercises.sheet11;

import com.sun.opengl.util.BufferUtil;
import com.sun.opengl.util.texture.Texture;

import java.nio.DoubleBuffer;

import javax.media.opengl.GL;

import jjdh.opengl.program.StandardOpenGLProgram;

import unnamed.FrameBuffer;
import unnamed.SphereMesh;
import unnamed.Loaders;
import unnamed.Cube;
import unnamed.GLContextHolder;
import unnamed.TexturedCube;
import unnamed.NodeGroup;

public class Task25 extends StandardOpenGLProgram {
	private DoubleBuffer	clipPlane;
	private Cube			mirrorTransform;
	private TexturedCube	skybox;
	private NodeGroup		mirrorRoot;
	private SphereMesh		sphere;
	private Texture			glassTexture;
	private FrameBuffer		framebuffer;
	private Texture			reflectionTexture;

	public Task25() {
		clipPlane = BufferUtil.newDoubleBuffer(4);
		clipPlane.put(new double[] { 0, 0, 1, 0 });
	}

	@Override
	public final void setup(GLContextHolder app) {
		super.setup(app);

		glassTexture = Loaders.textureLoader.load("f_glass.jpg");

		mirrorTransform = new Cube(1, 4, 1);
		mirrorTransform.translate(0, 0, -40);

		// The array is sized for six textures, one per face of the skybox cube.
		skybox = new TexturedCube(1, 1, 2, Loaders.textureLoader.loadAll("skybox|nvidia|")
				.toArray(new Texture[6]));
		skybox.translate(0, 0, 12);

		sphere = new SphereMesh(1, 10, 10);
		sphere.translate(2, -1, 25);

		mirrorRoot = new NodeGroup(skybox, sphere, mirrorTransform);
		framebuffer = new FrameBuffer(gl);
		System.out.println("framebuffer c'tor complete");
		System.out.println("create and attach complete");
	}

	@Override
	public final void render() {
		super.render();

		gl.glClearColor(0, 0, 0, 0);
		gl.glDisable(GL.GL_LIGHTING);
		gl.glDisable(GL.GL_TEXTURE_2D);

		framebuffer.bind();
		reflectionTexture = framebuffer.createTexture(GL.GL_COLOR_ATTACHMENT0_EXT, GL.GL_RGB);
		gl.glPushMatrix();
		// The negative z scale below reverses the winding of every triangle, so the front face
		// becomes clockwise to keep culling consistent; it is set back to counter-clockwise after
		// the pass.
		gl.glFrontFace(GL.GL_CW);
		gl.glLoadIdentity();// Reset model view matrix
		// The off-screen pass uses a fixed 512 by 512 viewport; the drawable's size is restored
		// after unbinding.
		gl.glViewport(0, 0, 512, 512);

		camera.transform.apply(gl);
		gl.glScalef(1.f, 1.f, -1.f); // mirror the scene along the z axis
		// The plane 0x + 0y + 1z + 0 >= 0 keeps only geometry with z of zero or more, measured in
		// the coordinates of the current mirrored matrix.
		gl.glClipPlane(GL.GL_CLIP_PLANE0, new double[] { 0, 0, 1, 0 }, 0);
		gl.glEnable(GL.GL_CLIP_PLANE0);
		// Set the background transparent
		gl.glClearColor(0, 0, 0, 0);
		gl.glClear(GL.GL_COLOR_BUFFER_BIT | GL.GL_DEPTH_BUFFER_BIT);
		// Draw world in mirror mode
		mirrorRoot.draw(gl);
		// Disable clipping
		gl.glDisable(GL.GL_CLIP_PLANE0);

		framebuffer.unbind();
		gl.glViewport(0, 0, app.getDrawable().getWidth(), app.getDrawable().getHeight());

		gl.glFrontFace(GL.GL_CCW);
		gl.glPopMatrix();

		// Visualise the result

		glassTexture.bind();
		gl.glEnable(GL.GL_TEXTURE_2D);
		gl.glColor4f(0.4f, 0.4f, 0.4f, .5f);
		gl.glBegin(GL.GL_QUADS);
		gl.glTexCoord2f(0, 1);
		gl.glVertex3f(-2, -2, 0);
		gl.glTexCoord2f(1, 1);
		gl.glVertex3f(2, -2, 0);
		gl.glTexCoord2f(1, 0);
		gl.glVertex3f(2, 2, 0);
		gl.glTexCoord2f(0, 0);
		gl.glVertex3f(-2, 2, 0);
		gl.glEnd();
		// ..and again with the framebuffer result
		gl.glColor4f(1, 1, 1, 0.5f);

		// Additive blending with the depth test off lays the half-alpha reflection over the glass
		// quad in the same plane, so depth fighting cannot hide it.
		gl.glDisable(GL.GL_DEPTH_TEST);
		gl.glEnable(GL.GL_BLEND);// Enable blending
		gl.glBlendFunc(GL.GL_SRC_ALPHA, GL.GL_ONE);
		reflectionTexture.bind();
		gl.glBegin(GL.GL_QUADS);
		gl.glTexCoord2f(0, 1);
		gl.glVertex3f(-2, -2, 0);
		gl.glTexCoord2f(1, 1);
		gl.glVertex3f(2, -2, 0);
		gl.glTexCoord2f(1, 0);
		gl.glVertex3f(2, 2, 0);
		gl.glTexCoord2f(0, 0);
		gl.glVertex3f(-2, 2, 0);
		gl.glEnd();
		gl.glEnable(GL.GL_DEPTH_TEST);
		gl.glDisable(GL.GL_BLEND);

		gl.glDisable(GL.GL_TEXTURE_2D);
		// Reset color settings
		gl.glColor4f(1, 1, 1, 1);
		// The unmirrored scene is drawn last, with lighting and texturing still off.
		mirrorRoot.draw(gl);

		// release the reflection texture
		reflectionTexture.dispose();
	}
}
