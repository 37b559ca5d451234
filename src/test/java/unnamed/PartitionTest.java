/*
 * Checks a Partition built by Equivalences.sortCollection with a same-parity relation: the blocks
 * formed, equivalence queries, split, addElements and equality of a block with plain sets. Each
 * element maps to its block through blockOf, so moving an element moves its mapping too.
 */
package unnamed;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.Set;

import org.junit.jupiter.api.Test;

class PartitionTest {

    /**
     * The remainder of an odd negative difference is -1 in Java, as for 2 - 7 = -5, but it is
     * still not 0, so only same-parity pairs match.
     */
    private static final Drawable SAME_PARITY = new Drawable() {
        public boolean equivalent(Object a, Object b) {
            return ((Integer) a - (Integer) b) % 2 == 0;
        }
    };

    @Test
    void mergesEquivalentElementsIntoTheFirstBlockAndSplitsMovesElements() {
        // The repeated 5 is kept only once.
        Partition p = Equivalences.sortCollection(Arrays.asList(5, 2, 7, 4, 5), SAME_PARITY, true);
        assertEquals("[Partition = [[2, 4], [5, 7]]]", p.toString());
        assertTrue(p.equivalent(5, 7));
        assertFalse(p.equivalent(2, 7));
        ValueList odd = p.blockOf.get(5);
        // split moves the listed elements into the given block: 4 leaves the even block, 7 was
        // there already.
        p.split(odd, new ArrayList<Object>(Arrays.asList(4, 7)));
        assertSame(odd, p.blockOf.get(4));
        assertTrue(p.equivalent(4, 5));
        // elements already in the partition are not added again
        p.addElements(2, 9);
        // 9 joins the odd block, while 2, already present, keeps its own.
        assertSame(odd, p.blockOf.get(9));
        assertFalse(p.equivalent(2, 9));
        // strict: unknown elements are added before they are compared
        assertTrue(p.equivalent(11, 3));
        assertSame(odd, p.blockOf.get(3));
    }

    @Test
    void aBlockEqualsAnySetWithTheSameElements() {
        Partition p = Equivalences.sortCollection(Arrays.asList(5, 2, 7), SAME_PARITY, true);
        Set<Object> odd = new HashSet<Object>(Arrays.asList(7, 5));
        // A block equals any Set of the same elements and has the same hash code, as the Set
        // contract requires.
        assertEquals(p.blockOf.get(5), odd);
        assertEquals(odd.hashCode(), p.blockOf.get(5).hashCode());
        assertFalse(p.blockOf.get(5).equals(p.blockOf.get(2)));
    }
}
