package unnamed;

/**
 * Something that provides a name.
 */
public interface Named {
	// returns the objects name.
	public String getName();
}
