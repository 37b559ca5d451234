/*
 * Marker interface combining Preparable and Overlay, with no members of its own.
 */
package unnamed;

public interface SceneRenderable extends Preparable, Overlay{
    
}
