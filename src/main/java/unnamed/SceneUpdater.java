package unnamed;

/**
 * A scene updater, takes input and modifies the state.
 */
public interface SceneUpdater
{
    /**
     * Sets the scene to update.
     * 
     * @param scene
     *            The scene.
     */
    void setScene(ParticleSystem scene);

    /**
     * Updates the state.
     */
    void update();
}
