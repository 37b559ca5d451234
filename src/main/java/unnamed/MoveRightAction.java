package unnamed;

public final class MoveRightAction extends DirectionAction
{
    public MoveRightAction(Camera camera)
    {
        super(camera);
        return;
    }

    /**
     * The flag stays set while the key is held and clears on release.
     */
    public final void press()
    {
        state.movingRight = true;
        return;
    }

    public final void release()
    {
        state.movingRight = false;
        return;
    }

    public final String getDescription()
    {
        return ((("Moves the " + parent) + " to the right."));
    }
}
