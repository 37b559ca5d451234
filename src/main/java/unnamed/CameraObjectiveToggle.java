package unnamed;

import java.util.Arrays;

import jjdh.opengl.program.OpenGLProgram;

/**
 * Command that cycles on beeing toggled through some different objectives of a
 * camera.
 * 
 */
public final class CameraObjectiveToggle implements ToggleCommand
{
    private Cycler switcher;// <ICameraObjective>

    public CameraObjectiveToggle(OpenGLProgram program)
    {
        // The cycler steps through the camera objectives using the camera's state manager.
        StateManager stateManager = program.getCamera().viewSettings.state;
        switcher = new Cycler(stateManager, Arrays.asList(CameraObjectives.getObjectives()));
    }

    public final void toggle()
    {
        // Each toggle advances to the next objective.
        switcher.next();
    }

    public final String getDescription()
    {
        return "Switches the objectiv of the camera.";
    }

}
