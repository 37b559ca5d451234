/*
 * A predicate that tells whether two given objects count as equivalent.
 */
package unnamed;

public interface EquivalenceTest
{
    boolean equivalent(Object first, Object second);
}
