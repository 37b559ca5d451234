package jjdh.opengl.exercises;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.nio.FloatBuffer;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.params.ParameterizedTest;
import org.junit.jupiter.params.provider.ValueSource;

import jjdh.opengl.exercises.sheet02.Task03VertexArray;
import jjdh.opengl.program.AbstractOpenGLProgram;
import jjdh.opengl.program.ProgramHarness;
import unnamed.PropertyMap;

/** Each task of sheets 01-04 started through its real start and renderer draws its scene. */
class SheetTasksTest {

	@ParameterizedTest
	@ValueSource(strings = { "sheet01.Task01", "sheet02.Task03Direct", "sheet02.Task03DisplayList",
			"sheet02.Task03VertexArray", "sheet02.Task04", "sheet03.Task05", "sheet03.Task06", "sheet04.Task08" })
	void drawsItsScene(String task) throws Exception {
		// Task names are relative to jjdh.opengl.exercises; each class needs a public no-argument
		// constructor and must extend AbstractOpenGLProgram, or the cast or the instantiation
		// fails.
		AbstractOpenGLProgram program = (AbstractOpenGLProgram) Class.forName("jjdh.opengl.exercises." + task)
				.getDeclaredConstructor().newInstance();
		ProgramHarness h = ProgramHarness.start(program);
		try {
			h.waitFrames(5);
			// more than the frame-rate text alone
			int drawn = h.countDrawnPixels();
			assertTrue(drawn > 2000, task + " drew only " + drawn + " pixels");
		} finally {
			// finish runs even when the pixel check fails, so every window is disposed before the
			// next task starts; a window still showing after 20 s fails the test.
			assertTrue(h.finish());
		}
	}

	@Test
	void vertexArrayQuadStripPairsBottomThenTop() {
		PropertyMap params = new PropertyMap();
		params.set("sides", 8);
		params.set("height", 2f);
		params.set("radius", 1f);
		FloatBuffer buffer = new Task03VertexArray().buildCylinderBuffer(params, 0, 0, 0);
		// a quad strip's quad k is vertices 2k, 2k+1, 2k+3, 2k+2: even ones at the bottom, odd ones at the top
		for (int v = 0; v < buffer.limit() / 3; v++)
			assertEquals(v % 2 == 0 ? 0f : 2f, buffer.get(3 * v + 1), "y of vertex " + v);
	}
}
