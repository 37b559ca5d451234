package unnamed;

/**
 * Marks what can be drawn.
 */
public interface Renderable {
}
