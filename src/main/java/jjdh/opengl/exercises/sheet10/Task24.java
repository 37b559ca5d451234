/*
 * Builds a single 3-unit cube as a shape node in setup and draws it in render. Render skips the
 * base render, so only the node's own draw runs.
 */
package jjdh.opengl.exercises.sheet10;

import jjdh.opengl.program.StandardOpenGLProgram;

import unnamed.ShapeNode;
import unnamed.TransformNode;
import unnamed.Appearance;
import unnamed.Cube;
import unnamed.GLContextHolder;

public class Task24 extends StandardOpenGLProgram {

	public TransformNode root;

	@Override
	public final void setup(GLContextHolder app) {
		super.setup(app);

		Cube c = new Cube(3, 3, 3);

		Appearance a = new Appearance();
		a.setColorRgb(1f, 1f, 0.1f);

		root = new ShapeNode(gl, c);
		throw new RuntimeException("Not yet implemented !");
	}

	@Override
	public final void render() {
		root.draw(gl);
	}
}
