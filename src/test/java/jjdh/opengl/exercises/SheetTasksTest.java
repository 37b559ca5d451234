package jjdh.opengl.exercises;

import static org.junit.jupiter.api.Assertions.assertTrue;

import org.junit.jupiter.params.ParameterizedTest;
import org.junit.jupiter.params.provider.ValueSource;

import jjdh.opengl.program.AbstractOpenGLProgram;
import jjdh.opengl.program.ProgramHarness;

/** Each task of sheets 01-04 started through its real start and renderer draws its scene. */
class SheetTasksTest {

	@ParameterizedTest
	@ValueSource(strings = { "sheet01.Task01", "sheet02.Task03Direct", "sheet02.Task03DisplayList",
			"sheet02.Task03VertexArray", "sheet02.Task04", "sheet03.Task05", "sheet03.Task06", "sheet04.Task08" })
	void drawsItsScene(String task) throws Exception {
		AbstractOpenGLProgram program = (AbstractOpenGLProgram) Class.forName("jjdh.opengl.exercises." + task)
				.getDeclaredConstructor().newInstance();
		ProgramHarness h = ProgramHarness.start(program);
		try {
			h.waitFrames(5);
			// more than the frame-rate text alone
			int drawn = h.countDrawnPixels();
			assertTrue(drawn > 2000, task + " drew only " + drawn + " pixels");
		} finally {
			assertTrue(h.finish());
		}
	}
}
