/*
 * Draws a combined mesh of a sphere and a box. init must run before display, because it assigns
 * mesh. It sets an ambient light model of (0.5, 0.5, 1.0, 1.0), loads and enables the earth.jpg
 * texture, and joins a SphereMesh with a Cube shifted down 10 units into a ShapeNode.
 */
package jjdh.opengl.exercises.playground.vbo;

import com.sun.opengl.util.texture.Texture;

import javax.media.opengl.GL;
import javax.media.opengl.GLAutoDrawable;

import jjdh.opengl.program.StandardOpenGLProgramAdapter;

import unnamed.Cube;
import unnamed.Loaders;
import unnamed.ShapeNode;
import unnamed.SphereMesh;
import unnamed.TransformNode;

public class VBOMeshes extends StandardOpenGLProgramAdapter {
	
	public TransformNode mesh;

	@Override
	public void display(GLAutoDrawable drawable) {
		super.display(drawable);
		GL gl = drawable.getGL();
		mesh.draw(gl);
	}

	@Override
	public void init(GLAutoDrawable drawable) {
		super.init(drawable);
		GL gl = drawable.getGL();
		gl.glLightModelfv(GL.GL_LIGHT_MODEL_AMBIENT, new float[]{0.5f,0.5f,1.0f,1.0f}, 0);
		Texture texture = Loaders.textureLoader.load("earth.jpg");
		texture.enable();
		SphereMesh sphere = new SphereMesh(6f, 16, 16);
		Cube cube = new Cube(1f, 20f, 1f);
		cube.translate(0, -10, 0);
		mesh = new ShapeNode(gl, sphere, cube);
	}
	

}
