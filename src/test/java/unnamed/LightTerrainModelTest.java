/*
 * Checks light slot numbering, fog's clear colour default, terrain heights from a heightmap, the
 * MD2 reader and its byte stream, the bounds of morph animation and subdivided cube normals. Most
 * tests build objects without a GL context, using GeometryRulesTest.recording or a subclass that
 * overrides enable. The MD2 tests read the bundled gargoyle model, and one of them rebuilds it
 * byte by byte with a second skin name to exercise the skin table.
 */
package unnamed;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTimeoutPreemptively;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.awt.image.BufferedImage;
import java.io.ByteArrayInputStream;
import java.io.EOFException;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import javax.media.opengl.GL;

import org.junit.jupiter.api.Test;

class LightTerrainModelTest {

	@Test
	void lightSlotsAreGlLightEnums() {
		List<Integer> enabled = new ArrayList<>();
		// The local subclass records the lightId each enable receives instead of calling GL.
		class Recorded extends Light {
			@Override
			public void enable(GL gl) {
				enabled.add(lightId);
			}
		}
		LightManager lights = new LightManager();
		Light first = new Recorded(), second = new Recorded();
		// Each added light is enabled in turn, and slots go in order, so the second light gets
		// GL_LIGHT1.
		lights.addLight(null, first);
		lights.addLight(null, second);
		assertEquals(GL.GL_LIGHT1, second.glLight);
		assertEquals(List.of(GL.GL_LIGHT0, GL.GL_LIGHT1), enabled);
		RenderNode node = new RenderNode();
		// Slot 7 maps to GL_LIGHT7, which is GL_LIGHT0 plus the slot.
		node.setSlot(7);
		assertEquals(GL.GL_LIGHT7, node.glLight);
	}

	@Test
	void fogWithoutAColourUsesGlsDefault() {
		List<String> calls = new ArrayList<>();
		GL gl = GeometryRulesTest.recording(calls, "glClearColor");
		Fog fog = new Fog();
		fog.apply(gl);
		fog.setClearColor(gl);
		// Exactly one glClearColor call, all zeros: apply sends none, and setClearColor without a
		// colour sends 0, 0, 0, 0.
		assertEquals(List.of("glClearColor[0.0, 0.0, 0.0, 0.0]"), calls);
	}

	@Test
	void terrainHeightsFollowTheHeightmap() {
		BufferedImage map = new BufferedImage(3, 2, BufferedImage.TYPE_BYTE_GRAY);
		// A 3 by 2 grey map, all 0 except pixel (2, 1), which is 100.
		map.getRaster().setSample(2, 1, 0, 100);
		TerrainSettings s = new TerrainSettings();
		// With default settings the expected numbers imply 3 units per pixel, a base height of -3
		// and 0.2 height per grey level.
		Terrain t = new Terrain(map, null, s, false);
		VertexList v = t.model.stateTracker.mesh;
		assertEquals(6, v.size());
		// Vertices are row by row, index y * width + x, so pixel (0, 0) is vertex 0 at the base
		// height.
		assertEquals(new Vector3(0, -3, 0), v.getVertex(0));
		// pixel (2, 1) = vertex 5: (2 * 3, -3 + 100 * 0.2, -1 * 3)
		Vector3 p = v.getVertex(5);
		assertEquals(6f, p.getX());
		assertEquals(17f, p.getY(), 1e-4);
		assertEquals(-3f, p.getZ());
	}

	@Test
	void md2ReaderReadsTheShippedModel() throws Throwable {
		InputStream in = getClass().getResourceAsStream("/jjdh/opengl/data/md2/monster/gargoyle.md2");
		MD2Model m = new MD2Model(in, null);
		assertEquals(List.of("stand01", "stand02", "stand03", "stand04"), m.stateNames);
		assertEquals(6, m.frames.size());
		// top of the diamond: 24 units high, halved by the reader
		assertEquals(12f, m.frames.get(0).getY(), 0.05);
		assertEquals(0f, m.frames.get(1).getY(), 0.05);
	}

	@Test
	void md2ReaderSkipsEverySkinName() throws Throwable {
		byte[] one = getClass().getResourceAsStream("/jjdh/opengl/data/md2/monster/gargoyle.md2").readAllBytes();
		// the same model with its 64-byte skin field given twice
		ByteBuffer two = ByteBuffer.allocate(one.length + 64).order(ByteOrder.LITTLE_ENDIAN);
		// The first 132 bytes (header plus one skin name) are copied, then the skin name at 68
		// again, then the rest; in the MD2 header the int at 20 is the skin count and the ints at
		// 48 to 64 are offsets of the sections after the skins, which therefore move by 64.
		two.put(one, 0, 132).put(one, 68, 64).put(one, 132, one.length - 132);
		two.putInt(20, 2);
		for (int at = 48; at <= 64; at += 4)
			two.putInt(at, two.getInt(at) + 64);
		MD2Model m = new MD2Model(new ByteArrayInputStream(two.array()), null);
		assertEquals(List.of("stand01", "stand02", "stand03", "stand04"), m.stateNames);
		assertEquals(12f, m.frames.get(0).getY(), 0.05);
	}

	@Test
	void md2StreamCountsEveryByteAndStopsAtItsEnd() throws Exception {
		// a, b, 0 form the C string "ab"; the next read gives 7 and position counts all four bytes
		// consumed, terminator included.
		LittleEndianStream s = new LittleEndianStream(new ByteArrayInputStream(new byte[] { 'a', 'b', 0, 7, 1, 2 }));
		assertEquals("ab", s.readCString());
		assertEquals(7, s.read());
		assertEquals(4, s.position);
		// Only two bytes remain, too few for a four-byte int.
		assertThrows(EOFException.class, s::readInt);
		// The timeout stops a string read that keeps looping at the end of the stream; it has to
		// end with EOFException.
		assertTimeoutPreemptively(Duration.ofSeconds(5), () -> assertThrows(EOFException.class, s::readCString));
	}

	@Test
	void md2MorphStaysBetweenTheModelsStates() throws Exception {
		GLContextHolder holder = new GLContextHolder();
		holder.targetFps = 300; // a step every 10 ms
		try {
			MorphAnimation morph = new MorphAnimation(holder, "monster|gargoyle.md2", "no texture"); // no GL here for a texture
			// For each vertex and coordinate, the least and greatest value over all states; a
			// blend between two states stays inside these bounds.
			float[][] min = new float[6][3], max = new float[6][3];
			for (int i = 0; i < 6; i++)
				for (int c = 0; c < 3; c++) {
					min[i][c] = Float.MAX_VALUE;
					max[i][c] = -Float.MAX_VALUE;
					for (String state : morph.track.stateNames) {
						min[i][c] = Math.min(min[i][c], morph.track.getAnimation(state).get(i).values[c]);
						max[i][c] = Math.max(max[i][c], morph.track.getAnimation(state).get(i).values[c]);
					}
				}
			// two rounds through the four states, each reached in three steps
			for (long end = System.currentTimeMillis() + 300; System.currentTimeMillis() < end; Thread.sleep(1))
				for (int i = 0; i < 6; i++)
					for (int c = 0; c < 3; c++) {
						float x = morph.track.frames.get(i).values[c];
						assertTrue(x >= min[i][c] - 1e-3f && x <= max[i][c] + 1e-3f, "vertex " + i + " past its states");
					}
		} finally {
			// The scheduler is shut down even if an assertion fails, so it stops stepping after
			// the test.
			holder.getScheduler().shutdown();
		}
	}

	@Test
	void subdividedCubeNormalsPointOutward() {
		// The cube's centre is taken as (1, 1, 1); each normal must be of unit length and point
		// away from that centre.
		SubdividedCube cube = new SubdividedCube(2, 2, 2, 2);
		NormalBuffer n = null;
		for (Object o : cube.model.buffers)
			if (o instanceof NormalBuffer)
				n = (NormalBuffer) o;
		VertexList v = cube.mesh;
		for (int i = 0; i < v.size(); i++) {
			Vector3 p = v.getVertex(i);
			float x = n.buffer.get(3 * i), y = n.buffer.get(3 * i + 1), z = n.buffer.get(3 * i + 2);
			assertEquals(1f, x * x + y * y + z * z, 1e-4);
			assertTrue((p.getX() - 1) * x + (p.getY() - 1) * y + (p.getZ() - 1) * z > 0, "vertex " + i);
		}
		// the centre point of face 0 (x = 0) has the face normal
		assertEquals(-1f, n.buffer.get(3 * 4), 1e-4);
	}
}
