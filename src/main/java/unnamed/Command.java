package unnamed;

/**
 * Something bound to an input, describing what it does (shown in the key table).
 */
public interface Command {
    String getDescription();
}
