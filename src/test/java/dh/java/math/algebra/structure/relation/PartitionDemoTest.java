/*
 * Runs PartitionDemo.main with standard output captured and checks the printed lines one by one:
 * numbers split into seven residue classes mod 7, then words grouped ignoring case, sorted by
 * block size, reversed and restored.
 */
package dh.java.math.algebra.structure.relation;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.junit.jupiter.api.Test;

class PartitionDemoTest {

    /**
     * Takes each innermost bracketed group and splits it on comma-space; for "[Partition = [1, 8],
     * [2]]" the outer bracket never matches, because its content holds brackets, giving [[1, 8],
     * [2]].
     */
    private static List<List<String>> blocks(String partitionLine) {
        List<List<String>> result = new ArrayList<>();
        Matcher m = Pattern.compile("\\[([^\\[\\]]*)\\]").matcher(partitionLine);
        while (m.find())
            result.add(Arrays.asList(m.group(1).split(", ")));
        return result;
    }

    @Test
    void partitionsNumbersByResidueAndWordsIgnoringCase() {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        PrintStream old = System.out;
        System.setOut(new PrintStream(out, true));
        try {
            PartitionDemo.main();
        } finally {
            System.setOut(old);
        }
        String[] lines = out.toString().split("\\R");
        // part 1: seven blocks of five, one residue class mod 7 each, in input order, then the added number
        List<String> input = Arrays.asList(lines[0].replaceAll("^List  : \\[|\\]$", "").split(", "));
        List<List<String>> numbers = blocks(lines[1]);
        assertEquals(7, numbers.size());
        int previousFirst = -1;
        for (List<String> block : numbers) {
            assertEquals(5, block.size());
            int residue = Integer.parseInt(block.get(0)) % 7;
            List<String> expected = new ArrayList<>();
            for (String s : input)
                if (Integer.parseInt(s) % 7 == residue)
                    expected.add(s);
            // For residues 2 and above the block must end with 28 + residue; residue 3, for
            // example, expects 31 after the inputs.
            if (residue >= 2)
                expected.add(String.valueOf(28 + residue));
            assertEquals(expected, block);
            // Blocks must appear in increasing order of their first element.
            assertTrue(Integer.parseInt(block.get(0)) > previousFirst);
            previousFirst = Integer.parseInt(block.get(0));
        }
        assertEquals("", lines[2]);
        // part 2: the word blocks in case-insensitive order
        List<String> words = Arrays.asList(lines[3].replaceAll("^List  : \\[|\\]$", "").split(", "));
        List<List<String>> wordBlocks = blocks(lines[4]);
        List<String> abba = new ArrayList<>(), ernie = new ArrayList<>();
        for (String w : words) {
            if (w.equalsIgnoreCase("abba")) abba.add(w);
            if (w.equalsIgnoreCase("ernie")) ernie.add(w);
        }
        abba.add("AbbA");
        List<String> bert = List.of("Bert"), grobi = List.of("Grobi", "GrObI"), wert = List.of("Wert"), xena = List.of("xena");
        // Expected orders are fixed lists; ernie's and abba's blocks are built from the printed
        // word list.
        assertEquals("Order by Size : " + List.of(bert, wert, xena, ernie, grobi, abba), lines[6]);
        assertEquals("Reverse Order : " + List.of(abba, ernie, grobi, bert, wert, xena), lines[7]);
        // Restore Order must print exactly the partition line without its prefix and closing
        // bracket.
        String restore = lines[4].replaceAll("^\\[Partition = |\\]$", "");
        assertEquals(List.of(abba, bert, ernie, grobi, wert, xena), wordBlocks);
        assertEquals("Restore Order : " + restore, lines[8]);
    }
}
