package jjdh.opengl.exercises.sheet02;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.FloatBuffer;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import javax.media.opengl.GL;
import javax.media.opengl.GLAutoDrawable;

import unnamed.PropertyMap;

/**
 * The sliced cylinder primitive is built from one vertex buffer per slice, which are drawn using the vertex array API. 
 */
public class Task03VertexArray extends Task03 {

	/**
	 * Uses 8 bytes per float where 4 suffice, so the buffer holds twice the requested capacity;
	 * native order is needed for GL to read the floats.
	 */
	public static FloatBuffer allocateFloatBuffer(int capacity) {
		final ByteBuffer byteBuffer = ByteBuffer.allocateDirect(8 * capacity);
		byteBuffer.order(ByteOrder.nativeOrder());
		return byteBuffer.asFloatBuffer();
	}

	/**
	 * Build a cylinder of dimensions defined by {@code params}, and located at {@code x,y,z}.
	 */
	public final FloatBuffer buildCylinderBuffer(PropertyMap params, float x, float y, float z) {
		final int sides = (Integer) params.get("sides");
		final float h = (Float) params.get("height");
		final float r = (Float) params.get("radius");
		final float[][][] vertices = new float[sides][2][3];
		// Angle per side; with 32 sides, da is about 0.196 radians.
		final double da = 2 * Math.PI / sides;
		for (int i = 0; i < sides; i++) {
			final float dx = r * ((float) Math.sin(i * da));
			final float dz = r * ((float) Math.cos(i * da));
			for (int j = 0; j < 2; j++) {
				vertices[i][j][0] = x + dx;
				vertices[i][j][1] = y + (j * h);
				vertices[i][j][2] = z + dz;
			}
		}
		// Holds 2·sides vertices of 3 floats, but 4 extra vertices are put before the loop, so it
		// needs (2·sides+4)·3 floats; the doubled allocation leaves room.
		final FloatBuffer buffer = allocateFloatBuffer(sides * 2 * 3);
		// bottom and top vertex of the last side
		buffer.put(vertices[sides - 1][0]);
		buffer.put(vertices[sides - 1][1]);
		// bottom and top vertex of the first side, so the closing quad is wound as the loop's quads
		buffer.put(vertices[0][0]);
		buffer.put(vertices[0][1]);
		for (int i = 0; i < sides; i++) {
			buffer.put(vertices[i][0]);
			buffer.put(vertices[i][1]);
		}
		// flip sets the limit to the floats written, which drawShape divides by 3 to get the
		// vertex count.
		buffer.flip();
		return buffer;
	}

	/**
	 * For each of the slices, build a vertex array buffer with the dimensions defined by {@code params}.
	 */
	public final List buildSlices(final GL gl, PropertyMap params) {
		final int sides = (Integer) params.get("sides");
		final int slices = (Integer) params.get("slices");
		final float h0 = (Float) params.get("height");
		final float r0 = (Float) params.get("upperRadius");
		final float r1 = (Float) params.get("lowerRadius");
		// Radii step from lowerRadius at slice 0 to upperRadius at the last; with 9, 1 and 256
		// slices, dr is 8/255. A single slice divides by zero.
		final float dr = (r1 - r0) / (slices - 1);
		// Each slice is one cylinder of height dh stacked at y = k·dh; with 7 and 256, dh is about
		// 0.027.
		final float dh = h0 / slices;
		final PropertyMap localParams = new PropertyMap();
		localParams.set("sides", sides);
		localParams.set("height", dh);
		final List slicedBuffers = new ArrayList();
		for (int k = 0; k < slices; k++) {
			final float x = 0;
			final float y = 0 + k * dh;
			final float z = 0;
			// localParams is reused, but each buffer is complete before the radius changes, so
			// earlier slices keep their own radius.
			localParams.set("radius", r1 - k * dr);
			slicedBuffers.add(this.buildCylinderBuffer(localParams, x, y, z));
		}
		return slicedBuffers;
	}

	public List vertexBuffers;

	@Override
	public void init(GLAutoDrawable drawable) {
		super.init(drawable);
		GL gl = drawable.getGL();
		this.vertexBuffers = this.buildSlices(gl, this.params);
	}

	@Override
	public final void drawShape(GL gl) {
		gl.glEnableClientState(GL.GL_VERTEX_ARRAY);
		for(Iterator i = this.vertexBuffers.iterator(); i.hasNext(); ) {
			FloatBuffer buffer = (FloatBuffer) i.next();
			gl.glVertexPointer(3, GL.GL_FLOAT, 0, buffer);
			// the count is in vertices, each of which takes three floats
			gl.glDrawArrays(GL.GL_QUAD_STRIP, 0, buffer.limit() / 3);
		}
		gl.glDisableClientState(GL.GL_VERTEX_ARRAY);
	}

}
