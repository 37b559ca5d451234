/*
 * Holds the state's movingBackward flag true between start and stop; the description embeds the
 * parent's string form.
 */
package unnamed;

public final class MoveBackwardCommand extends StateHolder
{
    public MoveBackwardCommand(Camera camera)
    {
        super(camera);
    }

    public final void start()
    {
        state.movingBackward = true;
    }

    public final void stop()
    {
        state.movingBackward = false;
    }

    public final String getDescription()
    {
        return ((("Moves the " + parent) + " backward."));
    }
}
