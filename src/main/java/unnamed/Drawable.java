/*
 * Marker interface adding no members to EquivalenceTest.
 */
package unnamed;

public interface Drawable extends EquivalenceTest {
}
