package unnamed;

public final class MoveRightCommand extends StateHolder
{
    public MoveRightCommand(Camera camera)
    {
        super(camera);
        return;
    }

    /**
     * The flag stays set while the key is held and clears on release.
     */
    public final void start()
    {
        state.movingRight = true;
        return;
    }

    public final void stop()
    {
        state.movingRight = false;
        return;
    }

    public final String getDescription()
    {
        return ((("Moves the " + parent) + " to the right."));
    }
}
