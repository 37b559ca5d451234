package unnamed;

/**
 * The Interface Selectable.
 */
public interface Selectable extends RenderItem {

}
