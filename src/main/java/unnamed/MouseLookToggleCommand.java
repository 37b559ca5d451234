package unnamed;

import jjdh.opengl.program.OpenGLProgram;

/**
 * Switches the mouse look of a program on and off.
 */
public final class MouseLookToggleCommand implements ToggleCommand
{
    public final OpenGLProgram program;
    public final ProgramKeyHandler handler;
    // mouse look is on while the program runs
    public boolean on = true;

    public MouseLookToggleCommand(OpenGLProgram program, ProgramKeyHandler handler)
    {
        this.program = program;
        this.handler = handler;
    }

    public final void toggle()
    {
        // Each toggle flips this flag and passes it to the handler; changes to the handler made
        // elsewhere do not update it.
        on = !on;
        handler.setRunning(on);
    }

    public final String getDescription()
    {
        return "Switches the mouse look on and off.";
    }
}
