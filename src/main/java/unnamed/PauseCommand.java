package unnamed;

/**
 * Pauses the program's paused-mode tasks (its rendering), or resumes them.
 */
public final class PauseCommand implements ToggleCommand
{
    public final ProgramKeyHandler handler;

    public PauseCommand(ProgramKeyHandler handler)
    {
        this.handler = handler;
    }

    public final void toggle()
    {
        // The scheduler is looked up on each toggle, so the command follows whichever scheduler
        // the app holds then.
        handler.program.getApp().getScheduler().togglePause();
    }

    public final String getDescription()
    {
        return "Pauses or resumes the program.";
    }
}
