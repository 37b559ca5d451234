/*
 * Draws a fixed scene in immediate mode: a green 20 by 20 floor with grey walls one unit high, and
 * two boxes, each with a red pyramid roof. drawScene places every piece through drawBox and
 * drawPyramid, which translate inside a pushed matrix so their offsets do not leak; display
 * redraws the whole scene each frame at no offset.
 */
package jjdh.opengl.exercises.sheet01;

import javax.media.opengl.GL;
import javax.media.opengl.GLAutoDrawable;

import jjdh.opengl.program.StandardOpenGLProgramAdapter;

/**
 * A view of pyramids and buildings, built with GL_TRIANGLE_FAN and GL_QUADS 
 */
public class Task01 extends StandardOpenGLProgramAdapter {
	public static void drawPyramid(GL gl, float w, float d, float h, float offsetX, float offsetY, float offsetZ) {
		// The apex sits at the full height h above the base centre; the base spans w along x and d
		// along z at y = 0.
		float w2 = w / 2, d2 = d / 2, h2 = h;
		gl.glPushMatrix();
		gl.glTranslatef(offsetX, offsetY, offsetZ);
		gl.glBegin(GL.GL_TRIANGLE_FAN);
		gl.glVertex3f(0, h2, 0);
		gl.glVertex3f(-w2, 0, -d2);
		gl.glVertex3f(-w2, 0, d2);

		gl.glVertex3f(0, h2, 0);
		gl.glVertex3f(w2, 0, -d2);
		gl.glVertex3f(w2, 0, d2);

		gl.glVertex3f(0, h2, 0);
		gl.glVertex3f(-w2, 0, d2);
		gl.glVertex3f(w2, 0, d2);

		gl.glVertex3f(0, h2, 0);
		gl.glVertex3f(-w2, 0, -d2);
		gl.glVertex3f(w2, 0, -d2);
		gl.glEnd();
		gl.glBegin(GL.GL_QUADS);
		gl.glVertex3f(-w2, 0, d2);
		gl.glVertex3f(w2, 0, d2);
		gl.glVertex3f(w2, 0, -d2);
		gl.glVertex3f(-w2, 0, -d2);
		gl.glEnd();
		gl.glPopMatrix();
	}

	public static void drawBox(GL gl, float w, float d, float h, float offsetX, float offsetY, float offsetZ) {
		// Only four sides and a top are emitted, with no bottom face, and the box takes whatever
		// colour is current.
		float w2 = w / 2, d2 = d / 2, h2 = h;
		gl.glPushMatrix();
		gl.glTranslatef(offsetX, offsetY, offsetZ);
		gl.glBegin(GL.GL_QUADS);
		// front
		gl.glVertex3f(-w2, 0, d2);
		gl.glVertex3f(w2, 0, d2);
		gl.glVertex3f(w2, h2, d2);
		gl.glVertex3f(-w2, h2, d2);
		// back
		gl.glVertex3f(-w2, 0, -d2);
		gl.glVertex3f(w2, 0, -d2);
		gl.glVertex3f(w2, h2, -d2);
		gl.glVertex3f(-w2, h2, -d2);
		// sides
		gl.glVertex3f(-w2, 0, -d2);
		gl.glVertex3f(-w2, h2, -d2);
		gl.glVertex3f(-w2, h2, d2);
		gl.glVertex3f(-w2, 0, d2);
		gl.glVertex3f(w2, 0, -d2);
		gl.glVertex3f(w2, h2, -d2);
		gl.glVertex3f(w2, h2, d2);
		gl.glVertex3f(w2, 0, d2);
		// top
		gl.glVertex3f(w2, h2, d2);
		gl.glVertex3f(w2, h2, -d2);
		gl.glVertex3f(-w2, h2, -d2);
		gl.glVertex3f(-w2, h2, d2);
		gl.glEnd();
		gl.glPopMatrix();
	}

	/**
	 * Draw everything with offsets, applied uniformly 
	 */
	public final void drawScene(GL gl, float offsetX, float offsetY, float offsetZ) {
		// move the entire scene by the offsets
		gl.glPushMatrix();
		gl.glTranslatef(offsetX, offsetY, offsetZ);
		// floor and low walls
		gl.glBegin(GL.GL_QUADS);
		gl.glColor3f(0, 1, 0);
		gl.glVertex3f(-10, 0, 10);
		gl.glVertex3f(10, 0, 10);
		gl.glVertex3f(10, 0, -10);
		gl.glVertex3f(-10, 0, -10);
		gl.glColor3f(0.75f, 0.75f, 0.75f);
		gl.glVertex3f(-10, 0, -10);
		gl.glVertex3f(10, 0, -10);
		gl.glVertex3f(10, 1, -10);
		gl.glVertex3f(-10, 1, -10);
		gl.glVertex3f(-10, 0, 10);
		gl.glVertex3f(10, 0, 10);
		gl.glVertex3f(10, 1, 10);
		gl.glVertex3f(-10, 1, 10);
		gl.glVertex3f(10, 0, -10);
		gl.glVertex3f(10, 0, 10);
		gl.glVertex3f(10, 1, 10);
		gl.glVertex3f(10, 1, -10);
		gl.glVertex3f(-10, 0, -10);
		gl.glVertex3f(-10, 0, 10);
		gl.glVertex3f(-10, 1, 10);
		gl.glVertex3f(-10, 1, -10);
		gl.glEnd();
		// buildings
		drawBox(gl, 4, 8, 3, 0, 0, 3);
		// Boxes take the grey still current from the walls, as glColor state persists until
		// changed.
		drawBox(gl, 4, 4, 6, 0, 0, -3);
		gl.glColor3f(0.7f, 0.1f, 0.1f);
		// pyramids
		drawPyramid(gl, 5, 8, 2.5f, 0, 3, 3);
		drawPyramid(gl, 5, 5, 4.5f, 0, 6, -3);
		// restore the matrix once we've drawn the scene
		gl.glPopMatrix();
	}

	@Override
	public void reshape(GLAutoDrawable drawable, int x, int y, int width, int height) {
		super.reshape(drawable, x, y, width, height);
	}

	@Override
	public void display(GLAutoDrawable drawable) {
		super.display(drawable);
		final GL gl = drawable.getGL();
		// Zero offsets draw the scene at the origin of whatever view the base display set up.
		drawScene(gl, 0, 0, 0);
	}
}
