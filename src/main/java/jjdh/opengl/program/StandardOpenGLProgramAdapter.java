/*
 * Lets a program written as a plain GLEventListener run in this framework. Start wraps this object
 * in a listener adapter and adds it to the renderer after the standard nodes. The four listener
 * callbacks are empty so that subclasses can override them.
 */
package jjdh.opengl.program;

import javax.media.opengl.GLAutoDrawable;
import javax.media.opengl.GLEventListener;

import unnamed.GLListenerAdapter;
import unnamed.GLContextHolder;

public class StandardOpenGLProgramAdapter
										extends
											StandardOpenGLProgram
										implements
											GLEventListener {

	@Override
	public final void start(GLContextHolder holder) {
		super.start(holder);

		renderer.addNode(new GLListenerAdapter(this));
	}

	@Override
	public void init(GLAutoDrawable drawable) {

	}

	@Override
	public void display(GLAutoDrawable drawable) {

	}

	@Override
	public void reshape(GLAutoDrawable drawable, int x, int y, int width, int height) {

	}

	@Override
	public void displayChanged(GLAutoDrawable drawable, boolean modeChanged, boolean deviceChanged) {

	}
}
