package unnamed;

/**
 * Combines the Updatable and Overlay interfaces.
 */
public interface SceneRenderable extends Updatable, Overlay{
    
}
