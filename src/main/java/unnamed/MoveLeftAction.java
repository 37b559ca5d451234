package unnamed;

/**
 * Moves a camera to the left while active.
 */
public final class MoveLeftAction extends StateHolder
{
    /**
     * Creates the action for a camera.
     * 
     * @param camera
     *            The cmaera should directly contain the state.
     * 
     */
    public MoveLeftAction(final Camera camera)
    {
        super(camera);
    }

    /**
     * Starts moving left.
     */
    @Override
    public final void start()
    {
        // Only a flag is set; the actual movement is done by whoever reads the state.
        state.movingLeft = true;
    }

    /**
     * Stops moving left.
     */
    @Override
    public final void stop()
    {
        state.movingLeft = false;
    }

    /**
     * {@inheritDoc}
     */
    public final String getDescription()
    {
        // The description uses the parent's toString.
        return "Moves the " + parent + " to the left.";
    }

}
