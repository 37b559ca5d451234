/*
 * Checks that ProgramLauncher fills its program list with exercise program classes, and that
 * ClassFilter keeps only concrete subclasses of a given type. The first test reads the launcher's
 * list model one element at a time. It checks that some classes are present and Task03 is not. It
 * then closes the splash screen, frame and executor in a finally block, so no window or thread
 * outlives a failing assertion. The second test looks up package folders by path in the class path
 * resources and filters their .class entries.
 */
package unnamed;

import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import javax.swing.ListModel;

import org.junit.jupiter.api.Test;

import jjdh.opengl.exercises.sheet01.Task01;
import jjdh.opengl.exercises.sheet02.Task03;
import jjdh.opengl.exercises.sheet02.Task03Direct;
import jjdh.opengl.exercises.sheet11.Task25;
import jjdh.opengl.program.StandardOpenGLProgram;

class ProgramLauncherTest {

    @Test
    void listsTheExercisePrograms() {
        ProgramLauncher launcher = new ProgramLauncher();
        try {
            ListModel model = launcher.programList.getModel();
            List<Object> programs = new ArrayList<Object>();
            // Copies the model into a list because ListModel has no contains; each assertion
            // passes the list's text as its message, so a failure shows what was listed.
            for (int i = 0; i < model.getSize(); i++) {
                programs.add(model.getElementAt(i));
            }
            assertTrue(programs.contains(Task01.class), programs.toString());
            assertTrue(programs.contains(Task03Direct.class), programs.toString());
            assertTrue(programs.contains(Task25.class), programs.toString());
            // Task03 must stay out of the list even though its subclass Task03Direct is in it.
            assertFalse(programs.contains(Task03.class), "abstract Task03 listed");
            assertTrue(programs.size() >= 20, programs.toString());
            // The first entry is selected as soon as the launcher is made.
            assertTrue(launcher.programList.getSelectedIndex() == 0);
            // the splash shows only while a program starts, and only if asked for
            assertFalse(launcher.splashScreen.window.isVisible(), "splash shown at start");
        } finally {
            launcher.splashScreen.close();
            launcher.frame.dispose();
            launcher.executor.shutdown();
        }
    }

    @Test
    void classFilterKeepsOnlyConcreteSubclasses() {
        // Resource paths use "|" between names, and a folder's path ends with "|".
        PathNode sheet = ResourceProviders.getProvider().getResources().find("jjdh|opengl|exercises|sheet02|");
        Collection kept = ClassFilter.filterConcreteSubclasses(StandardOpenGLProgram.class, sheet.filterBySuffix(".class"));
        assertTrue(kept.contains(Task03Direct.class), kept.toString());
        assertFalse(kept.contains(Task03.class), "abstract class kept");

        PathNode program = ResourceProviders.getProvider().getResources().find("jjdh|opengl|program|");
        // the abstract bases and the interface OpenGLProgram are no programs
        Collection none = ClassFilter.filterConcreteSubclasses(Object.class, program.filterBySuffix(".class"));
        assertTrue(none.contains(jjdh.opengl.program.StandardOpenGLProgramAdapter.class), none.toString());
        assertFalse(none.contains(StandardOpenGLProgram.class), none.toString());
        assertFalse(none.contains(jjdh.opengl.program.OpenGLProgram.class), none.toString());
    }
}
