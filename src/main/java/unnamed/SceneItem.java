package unnamed;

/**
 * A scene item is either an Object or a group of objects.
 * <p>
 * The object has its own transformations and children that are rendered with
 * respect to the universe.
 * 
 */
public interface SceneItem extends EventListener {
}
