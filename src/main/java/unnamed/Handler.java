package unnamed;

/**
 * Receives StateChangeEvent objects through its single handle method.
 */
public interface Handler {

    public void handle(StateChangeEvent evt);
}
