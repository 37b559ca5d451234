package unnamed;

/**
 * Decides whether two elements are equivalent.
 */
public interface EquivalenceTest
{
    boolean test(Object first, Object second);
}
