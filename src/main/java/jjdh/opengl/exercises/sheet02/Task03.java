package jjdh.opengl.exercises.sheet02;

import com.sun.opengl.util.texture.Texture;

import javax.media.opengl.GL;
import javax.media.opengl.GLAutoDrawable;

import jjdh.opengl.program.StandardOpenGLProgramAdapter;

import unnamed.Loaders;
import unnamed.PropertyMap;

/**
 * A sliced shape with a lower and an upper radius on a floor, below a brick textured quad.
 * Subclasses choose how the shape is drawn:<ul>
 * <li> directly ({@link Task03Direct})
 * <li> from a display list ({@link Task03DisplayList})
 * <li> from vertex arrays ({@link Task03VertexArray})
 * </ul>
 */
public abstract class Task03 extends StandardOpenGLProgramAdapter {
	public PropertyMap params;
	public Texture brickTexture;

	@Override
	public void init(final GLAutoDrawable drawable) {
		super.init(drawable);
		this.brickTexture = Loaders.textureLoader.load("bricks_1.jpeg");
		// Repeat wrapping, so coordinates outside 0 to 1 tile the bricks.
		this.brickTexture.setTexParameteri(GL.GL_TEXTURE_WRAP_S, GL.GL_REPEAT);
		this.brickTexture.setTexParameteri(GL.GL_TEXTURE_WRAP_T, GL.GL_REPEAT);
		this.params = new PropertyMap();
		this.params.set("height", 7f);
		this.params.set("lowerRadius", 9f);
		this.params.set("upperRadius", 1f);
		this.params.set("sides", 32);
		this.params.set("slices", 256);
		// Colour components are red, green, blue and alpha.
		this.params.setColor(new float[] { 0.7f, 0.2f, 0.3f, 2f });
	}

	/**
	 * Draws a green plane at the origin surrounded by low grey walls.
	 */
	public static void drawFloor(GL gl) {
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
	}

	/**
	 * Called inside drawAt's pushed matrix after the floor, so the shape shares the floor's
	 * translation.
	 */
	public abstract void drawShape(GL gl);

	/**
	 * Draws a brick textured quad at height 10, enabling the texture for it
	 */
	public final void drawTexturedWall(GL gl) {
		// Each texture coordinate is given before its vertex, as glVertex takes the current one.
		this.brickTexture.enable();
		gl.glBegin(GL.GL_QUADS);
		gl.glTexCoord2f(0.0f, 0.0f);
		gl.glVertex3f(-10, 10, 10);
		gl.glTexCoord2f(1.0f, 0.0f);
		gl.glVertex3f(10, 10, 10);
		gl.glTexCoord2f(1.0f, 1.0f);
		gl.glVertex3f(10, 10, -10);
		gl.glTexCoord2f(0.0f, 1.0f);
		gl.glVertex3f(-10, 10, -10);
		gl.glEnd();
		// Texturing is turned off again so later geometry is drawn untextured.
		gl.glDisable(GL.GL_TEXTURE_2D);
	}

	/**
	 * Draws the floor, the shape and the textured quad translated to x,y,z.
	 */
	public final void drawAt(GL gl, float x, float y, float z) {
		// Push/pop keeps the x,y,z translation local to this call.
		gl.glPushMatrix();
		gl.glTranslatef(x, y, z);
		drawFloor(gl);
		drawShape(gl);
		drawTexturedWall(gl);
		gl.glPopMatrix();
	}

	@Override
	public void display(final GLAutoDrawable drawable) {
		super.display(drawable);
		drawAt(drawable.getGL(), 0, 0, 0);
	}
}
