package unnamed;

public final class MoveBackwardAction extends DirectionAction
{
    public MoveBackwardAction(Camera camera)
    {
        super(camera);
        return;
    }

    /**
     * The flag stays set while the key is held and clears on release.
     */
    public final void press()
    {
        state.movingBackward = true;
        return;
    }

    public final void release()
    {
        state.movingBackward = false;
        return;
    }

    public final String getDescription()
    {
        return ((("Moves the " + parent) + " backward."));
    }
}
