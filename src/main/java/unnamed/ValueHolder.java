package unnamed;

import java.util.Set;

/**
 * A sub-interface of {@link Set} that holds a group of values.
 */
public interface ValueHolder extends Set
{
}
