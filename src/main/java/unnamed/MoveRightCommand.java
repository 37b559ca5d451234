/*
 * Marks the state as moving right from start until stop; getDescription builds its text from the
 * parent's string form.
 */
package unnamed;

public final class MoveRightCommand extends StateHolder
{
    public MoveRightCommand(Camera camera)
    {
        super(camera);
    }

    public final void start()
    {
        state.movingRight = true;
    }

    public final void stop()
    {
        state.movingRight = false;
    }

    public final String getDescription()
    {
        return ((("Moves the " + parent) + " to the right."));
    }
}
