/*
 * Draws a 3-unit cube together with a loaded MD2 gargoyle model, tinted yellow through an
 * appearance, as one shape node built in setup. Render draws only that node and does not call the
 * base render.
 */
package jjdh.opengl.exercises.sheet09;

import jjdh.opengl.program.StandardOpenGLProgram;

import unnamed.ShapeNode;
import unnamed.TransformNode;
import unnamed.Appearance;
import unnamed.Loaders;
import unnamed.Cube;
import unnamed.GLContextHolder;

public class Task23 extends StandardOpenGLProgram {

	public TransformNode root;

	@Override
	public final void setup(GLContextHolder app) {
		super.setup(app);

		Cube c = new Cube(3, 3, 3);
		TransformNode n = Loaders.md2Loader.load("monster|gargoyle");

		Appearance a = new Appearance();
		a.setColorRgb(1f, 1f, 0.1f);
		n.setMaterial(a);

		root = new ShapeNode(gl, c, n);
	}

	@Override
	public final void render() {
		root.draw(gl);
	}
}
