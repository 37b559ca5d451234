package jjdh.opengl.exercises;

import static org.junit.jupiter.api.Assertions.assertTrue;

import java.awt.image.BufferedImage;
import java.util.HashMap;
import java.util.Map;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.params.ParameterizedTest;
import org.junit.jupiter.params.provider.ValueSource;

import jjdh.opengl.exercises.sheet05.Task14;
import jjdh.opengl.program.AbstractOpenGLProgram;
import jjdh.opengl.program.ProgramHarness;

/**
 * Sheets 05-11: each program, started through the real start and renderer, draws more than its
 * background (the most frequent colour of the frame: the clear colour, fog grey for Task17).
 */
class SheetLightsProgramsTest {

	@ParameterizedTest
	@ValueSource(strings = { "sheet05.Task14", "sheet06.Task15", "sheet06.Task16", "sheet07.Task17",
			"sheet07.Task18", "sheet08.Task20", "sheet08.Task21", "sheet09.Task23", "sheet10.Task24",
			"sheet11.Task25" })
	void drawsItsScene(String name) throws Exception {
		// Each program is created by name through its no-argument constructor.
		AbstractOpenGLProgram program = (AbstractOpenGLProgram) Class
				.forName("jjdh.opengl.exercises." + name).getDeclaredConstructor().newInstance();
		ProgramHarness h = ProgramHarness.start(program);
		try {
			// Five frames are awaited so that a drawn frame is read.
			h.waitFrames(5);
			BufferedImage frame = h.readFrame();
			Map<Integer, Integer> counts = new HashMap<>();
			for (int y = 0; y < frame.getHeight(); y++)
				for (int x = 0; x < frame.getWidth(); x++)
					counts.merge(frame.getRGB(x, y) & 0xffffff, 1, Integer::sum);
			// This is the count of the most frequent colour, not the colour itself. For example,
			// 307200 pixels with 300000 background leave 7200 drawn.
			int background = counts.values().stream().max(Integer::compare).get();
			int drawn = frame.getWidth() * frame.getHeight() - background;
			assertTrue(drawn > 1000, name + " draws only " + drawn + " pixels");
		} finally {
			// finish runs in finally so a failed assertion still ends the program.
			h.finish();
		}
	}

	/** Task14's red beam comes from +x, so it must light the spheres' sides red. */
	@Test
	void task14BeamLightsTheSpheresRed() throws Exception {
		ProgramHarness h = ProgramHarness.start(new Task14());
		try {
			h.waitFrames(5);
			BufferedImage frame = h.readFrame();
			int red = 0;
			for (int y = 0; y < frame.getHeight(); y++)
				for (int x = 0; x < frame.getWidth(); x++) {
					int c = frame.getRGB(x, y);
					// A pixel counts as red when red exceeds both green and blue by more than 40.
					if ((c >> 16 & 255) > (c >> 8 & 255) + 40 && (c >> 16 & 255) > (c & 255) + 40)
						red++;
				}
			assertTrue(red > 1000, "the beam lights only " + red + " pixels red");
		} finally {
			h.finish();
		}
	}
}
