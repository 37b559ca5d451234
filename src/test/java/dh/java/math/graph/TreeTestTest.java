/*
 * Runs TreeTest.main with standard output captured and compares the whole text with the expected
 * child list and pre-order node listing.
 */
package dh.java.math.graph;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;

import org.junit.jupiter.api.Test;

class TreeTestTest {

    @Test
    void printsTheChildsAndThePreOrderTraversal() {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        PrintStream old = System.out;
        System.setOut(new PrintStream(out, true));
        try {
            TreeTest.main(new String[0]);
        } finally {
            System.setOut(old);
        }
        // Lines are joined with the platform separator because println ends lines with it; one
        // more separator follows the last node.
        String n = System.lineSeparator();
        assertEquals("The childs of the Root: [1.1, 1.2, 1.3]" + n + "A deep-first-Traversal of the whole Tree:" + n
                + String.join(n, "1", "1.1", "1.2", "1.2.1", "1.2.2", "1.2.2.1", "1.2.2.2", "1.3") + n, out.toString());
    }
}
