/*
 * Checks geometry helpers without an OpenGL context: PropertyMap.require, outward box normals, the
 * sign of a rotation, balanced stacks in SlicePyramid, the vertex order of GLSliceRenderer,
 * repeatable FractalTree drawing, indexed ModelBuilder drawing and flat strip normals. Two fake
 * GLs take the place of a context: StackCountingGL tracks push/pop depth and the y of each vertex,
 * while recording builds a dynamic proxy that logs the named calls with their arguments and
 * returns zero, false or null for all others. LightTerrainModelTest reuses recording.
 */
package unnamed;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.lang.reflect.Array;
import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Random;

import javax.media.opengl.GL;

import org.junit.jupiter.api.Test;

class GeometryRulesTest {

	@Test
	void requireNamesTheMissingKey() {
		PropertyMap map = new PropertyMap();
		map.set("sides", 32);
		// A single present key passes; with several keys, the exception message must name the
		// absent one.
		map.require("sides");
		IllegalArgumentException e = assertThrows(IllegalArgumentException.class,
				() -> map.require("sides", "radius"));
		assertTrue(e.getMessage().contains("radius"));
	}

	@Test
	void boxNormalsPointOutward() {
		// A 2 by 3 by 4 box from the origin has its centre at (1, 1.5, 2); each normal must have a
		// positive dot product with its vertex minus that centre.
		Cube box = new Cube(2, 3, 4);
		NormalBuffer normals = null;
		for (Object o : box.model.buffers)
			if (o instanceof NormalBuffer)
				normals = (NormalBuffer) o;
		VertexList vertices = box.model.stateTracker.mesh;
		// 24 normals means four per face, so each face carries its own normals rather than sharing
		// averaged corner normals.
		assertEquals(24, normals.getVertexCount());
		for (int i = 0; i < vertices.size(); i++) {
			Vector3 p = vertices.getVertex(i);
			float dot = (p.getX() - 1) * normals.buffer.get(3 * i) + (p.getY() - 1.5f) * normals.buffer.get(3 * i + 1)
					+ (p.getZ() - 2) * normals.buffer.get(3 * i + 2);
			assertTrue(dot > 0, "normal of vertex " + i + " points inward");
		}
	}

	@Test
	void negativeAngleTurnsTheOtherWay() {
		NodeGroup left = new NodeGroup();
		NodeGroup right = new NodeGroup();
		// Same axis, opposite angles: the product of rotation[0] and rotation[2] must keep the
		// sign of the angle given.
		left.rotate(-30, 0, 1, 0);
		right.rotate(30, 0, 1, 0);
		// the turn about +y is angle times the y of the axis
		assertEquals(-30f, left.rotation[0] * left.rotation[2]);
		assertEquals(30f, right.rotation[0] * right.rotation[2]);
	}

	/** Counts the matrix and attribute stack depth and keeps the vertices' y; the other calls are dropped. */
	static final class StackCountingGL implements GL {
		int matrices, attributes;
		List<Float> ys = new ArrayList<>();

		public void glPushMatrix() { matrices++; }
		public void glPopMatrix() { matrices--; }
		public void glPushAttrib(int bits) { attributes++; }
		public void glPopAttrib() { attributes--; }
		public void glTranslatef(float x, float y, float z) {}
		public void glBegin(int mode) {}
		/**
		 * Only the y at offset + 1 is kept, so a test can compare the bottom and top order of the
		 * vertices.
		 */
		public void glVertex3fv(float[] v, int offset) { ys.add(v[offset + 1]); }
		public void glEnd() {}
	}

	@Test
	void slicePyramidLeavesTheStacksBalanced() {
		PropertyMap params = new PropertyMap();
		params.set("height", 7f);
		params.set("lowerRadius", 9f);
		params.set("upperRadius", 1f);
		params.set("sides", 32);
		// After drawing 256 slices of 32 sides, every push must have had its pop, so both counters
		// come back to 0.
		params.set("slices", 256);
		StackCountingGL gl = new StackCountingGL();
		new SlicePyramid().draw(gl, params);
		assertEquals(0, gl.matrices);
		assertEquals(0, gl.attributes);
	}

	@Test
	void sliceWallIsOneStripOfUprightQuads() {
		PropertyMap params = new PropertyMap();
		params.set("sides", 4);
		params.set("height", 2f);
		params.set("radius", 1f);
		StackCountingGL gl = new StackCountingGL();
		// Ten vertices for four sides, each pair going from y 0 to y 2, so no pair is upside down.
		new GLSliceRenderer().draw(gl, params);
		// four walls: five bottom-top pairs, the last side's pair first
		assertEquals(List.of(0f, 2f, 0f, 2f, 0f, 2f, 0f, 2f, 0f, 2f), gl.ys);
	}

	/** A GL that notes the named calls with their arguments; no call reaches OpenGL. */
	static GL recording(List<String> calls, String... names) {
		List<String> kept = List.of(names);
		return (GL) Proxy.newProxyInstance(GL.class.getClassLoader(), new Class<?>[] { GL.class }, (p, m, a) -> {
			if (kept.contains(m.getName()))
				calls.add(m.getName() + Arrays.toString(a));
			Class<?> r = m.getReturnType();
			// A primitive return type yields the default value of a new one-element array of that
			// type (0, 0.0 or false); void and object types get null, which a proxy may not return
			// for a primitive.
			return r.isPrimitive() && r != void.class ? Array.get(Array.newInstance(r, 1), 0) : null;
		});
	}

	@Test
	void fractalTreeStaysWhereItIsFromFrameToFrame() {
		List<String> calls = new ArrayList<>();
		GL gl = recording(calls, "glTranslatef");
		// A seeded Random(1) fixes the tree; drawing twice must issue the same translations, so
		// nothing draw changes may shift them.
		FractalTree tree = new FractalTree(new Random(1), 12f, 2, 2);
		tree.draw(gl);
		// Copied before clearing, since the proxy keeps writing into the same list.
		List<String> first = new ArrayList<>(calls);
		calls.clear();
		tree.draw(gl);
		assertEquals(first, calls);
	}

	@Test
	void indexedModelDrawsItsVertexArrayWithTheElementBuffer() {
		ModelBuilder model = new ModelBuilder();
		model.indexed = true;
		model.createVertexList(3).add(0, 0, 0, 1, 0, 0, 0, 1, 0);
		TriangleBuffer triangle = model.createTriangleBuffer(1, GL.GL_TRIANGLES);
		triangle.addTriangle(0, 1, 2);
		triangle.inBufferObject = true; // the indices are in buffer object 5
		triangle.bufferId = 5;
		model.add(triangle);
		List<String> calls = new ArrayList<>();
		// Only client-state and buffer-binding calls are recorded; everything else is dropped.
		model.draw(recording(calls, "glEnableClientState", "glDisableClientState", "glBindBufferARB"));
		String vertices = "[" + GL.GL_VERTEX_ARRAY + "]", elements = "glBindBufferARB[" + GL.GL_ELEMENT_ARRAY_BUFFER_ARB;
		// Expected order: enable the vertex array, bind element buffer 5 twice, disable the vertex
		// array, then unbind the array buffer and the element buffer by binding 0.
		assertEquals(List.of("glEnableClientState" + vertices, elements + ", 5]", elements + ", 5]", "glDisableClientState" + vertices,
				"glBindBufferARB[" + GL.GL_ARRAY_BUFFER_ARB + ", 0]", elements + ", 0]"), calls);
	}

	@Test
	void flatTriangleStripHasOneNormalEverywhere() {
		ModelBuilder model = new ModelBuilder();
		model.createVertexList(6).add(0, 0, 0, 0, 1, 0, 1, 0, 0, 1, 1, 0, 2, 0, 0, 2, 1, 0);
		model.finish(true);
		// Six strip vertices: 0, 1, 2, then each added vertex makes a triangle with the two before
		// it, four triangles, all in the plane z = 0.
		TriangleBuffer strip = model.createTriangleBuffer(4, GL.GL_TRIANGLE_STRIP);
		strip.addTriangle(0, 1, 2);
		strip.addVertex(3);
		strip.addVertex(4);
		strip.addVertex(5);
		NormalBuffer normals = model.stateTracker.buildNormalBuffer();
		// Triangle 0, 1, 2 gives a normal of z -1, but triangle 1, 2, 3 taken literally gives +1,
		// so every second strip triangle has to be turned round, as in GL's strip rule, for all
		// six normals to be -1.
		for (int i = 0; i < 6; i++)
			assertEquals(-1f, normals.buffer.get(3 * i + 2), "vertex " + i);
	}
}
