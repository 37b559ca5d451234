/*
 * Ends the program when toggled by setting its run state to FINISHED, the same state that closing
 * the window sets.
 */
package unnamed;

import jjdh.opengl.program.OpenGLProgram;

/**
 * Finishes a program.
 */
public final class TerminateCommand implements ToggleCommand
{
    public final OpenGLProgram program;

    public TerminateCommand(OpenGLProgram program)
    {
        this.program = program;
    }

    public final void toggle()
    {
        program.getState().setSelected(RunState.FINISHED);
    }

    public final String getDescription()
    {
        return "Terminates the program.";
    }
}
