package jjdh.opengl.exercises.sheet02;

import javax.media.opengl.GL;

import unnamed.SlicePyramid;

/**
 * The sliced cylinder primitive is built and drawn directly.
 */
public class Task03Direct extends Task03 {
	@Override
	public final void drawShape(GL gl) {
		// A new primitive is built and drawn on every frame.
		SlicePyramid p = new SlicePyramid();
		p.draw(gl, params);
	}
}
