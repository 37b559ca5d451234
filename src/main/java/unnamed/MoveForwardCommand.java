/*
 * Sets the state's movingForward flag on start and clears it on stop; the description embeds the
 * string form of parent.
 */
package unnamed;

/**
 * Moves a camera forward while active.
 */
public final class MoveForwardCommand extends StateHolder
{
    public MoveForwardCommand(Camera camera)
    {
        super(camera);
    }

    public final void start()
    {
        state.movingForward = true;
    }

    public final void stop()
    {
        state.movingForward = false;
    }

    public final String getDescription()
    {
        return "Moves the " + parent + " forward.";
    }
}
