package jjdh.opengl.exercises.sheet02;

import javax.media.opengl.GL;
import javax.media.opengl.GLAutoDrawable;

import unnamed.SlicePyramid;

/**
 * The sliced cylinder primitive is built from a pre-compiled display list.
 */
public class Task03DisplayList extends Task03 {
	public int displayList;

	@Override
	public void init(GLAutoDrawable drawable) {
		super.init(drawable);
		final GL gl = drawable.getGL();
		SlicePyramid p = new SlicePyramid();
		// The list is compiled once during init, when a GL context is current; drawShape only
		// replays it.
		this.displayList = p.compile(gl, params);
	}

	@Override
	public final void drawShape(GL gl) {
		gl.glCallList(this.displayList);
	}
}
