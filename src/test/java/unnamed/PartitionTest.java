package unnamed;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

import org.junit.jupiter.api.Test;

class PartitionTest {

    private static final Drawable SAME_PARITY = new Drawable() {
        public boolean equivalent(Object a, Object b) {
            return ((Integer) a - (Integer) b) % 2 == 0;
        }
    };

    @Test
    void mergesEquivalentElementsIntoTheFirstBlockAndSplitsMovesElements() {
        Partition p = Equivalences.sortCollection(Arrays.asList(5, 2, 7, 4, 5), SAME_PARITY, true);
        assertEquals("[Partition = [[2, 4], [5, 7]]]", p.toString());
        assertTrue(p.equivalent(5, 7));
        assertFalse(p.equivalent(2, 7));
        ValueList odd = p.blockOf.get(5);
        p.split(odd, new ArrayList<Object>(Arrays.asList(4, 7)));
        assertEquals("[Partition = [[2, 4], [5, 7, 4]]]", p.toString());
        assertSame(odd, p.blockOf.get(4));
        // elements already in the partition are not added again
        p.addElements(2, 9);
        assertEquals("[Partition = [[2, 4], [5, 7, 4, 9]]]", p.toString());
        // strict: unknown elements are added before they are compared
        assertTrue(p.equivalent(11, 3));
        assertSame(odd, p.blockOf.get(3));
    }

    @Test
    void comparatorPartitionGroupsRunsAndJoinsLaterElementsToTheirBlock() {
        Comparator<Object> byLength = Comparator.comparingInt(o -> ((String) o).length());
        Partition p = Equivalences.sortCollection(Arrays.asList("ccc", "a", "bb", "b"), byLength, true);
        p.addElements("zz", "dddd");
        assertEquals("[Partition = [[a, b], [bb, zz], [ccc], [dddd]]]", p.toString());
        assertTrue(p.equivalent("a", "b"));
    }

    @Test
    void ordersSortBlocksBySizeAndByTheirRepresentative() {
        Comparator<Object> natural = Comparator.comparing(o -> (String) o);
        List<Object> blocks = new ArrayList<>(Arrays.asList(new ValueList(Arrays.asList("m", "n")),
                new ValueList("z"), new ValueList(Arrays.asList("a", "b", "c"))));
        Collections.sort(blocks, Orders.sizeOrder());
        assertEquals("[[z], [m, n], [a, b, c]]", blocks.toString());
        Collections.sort(blocks, Orders.originalOrder(natural));
        assertEquals("[[a, b, c], [m, n], [z]]", blocks.toString());
    }
}
