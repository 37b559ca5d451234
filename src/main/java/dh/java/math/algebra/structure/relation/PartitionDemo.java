/*
 * Splits the shuffled numbers 0 to 29 into classes under the relation "difference divisible by 7",
 * and splits nine shuffled words using a case-insensitive comparator. Both partitions come from
 * Equivalences.sortCollection, which gets the list, a relation object and true. Each partition
 * then takes extra elements and is printed beside its list. Finally the word partition's blocks
 * are copied and the copy is sorted by Orders.sizeOrder, by its reverse, and by
 * Orders.originalOrder with the same comparator.
 */
package dh.java.math.algebra.structure.relation;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

import unnamed.Drawable;
import unnamed.Orders;
import unnamed.Partition;
import unnamed.Equivalences;

@SuppressWarnings("all")
public class PartitionDemo {

  /**
   * Builds two partitions of shuffled input and prints them, then sorts the blocks of the
   * second one three ways.
   */
  public static void main(final String... args) {
    final List numbers = new ArrayList();
    for (int i = 0; i < 30; i++) {
      numbers.add(i);
    }
    Collections.shuffle(numbers);
    final Partition modSevenClasses = Equivalences.sortCollection(numbers, new Drawable() {
      private static boolean congruent(final Integer a, final Integer b) {
        // Java's % keeps the sign of the dividend, so a negative difference still matches: a = 10,
        // b = 3 gives -7 % 7 == 0. By contrast a = 3, b = 11 gives 8 % 7 == 1.
        return ((b - a) % 7 == 0);
      }

      public final boolean equivalent(final Object a, final Object b) {
        // The casts require Integer elements; addElements(30, ..., 34) passes autoboxed Integers,
        // so it satisfies this.
        return congruent((Integer) a, (Integer) b);
      }
    }, true);
    modSevenClasses.addElements(30, 31, 32, 33, 34);
    System.out.format("List  : %s%n%s%n%n", numbers, modSevenClasses);

    final ArrayList words = new ArrayList();
    // The duplicate "Bert" and the three spellings of abba give the comparator equal pairs to
    // find.
    Collections.addAll(words, "Bert", "Wert", "aBBa", "ErNiE", "Abba", "Ernie", "Grobi", "Bert", "abba");
    Collections.shuffle(words);
    final Comparator caseInsensitive = new Comparator() {
      private static int compareIgnoreCase(final String a, final String b) {
        return a.compareToIgnoreCase(b);
      }

      public final int compare(final Object a, final Object b) {
        // compareToIgnoreCase returns 0 for "ErNiE" and "Ernie", and a negative value for "Abba"
        // against "Bert".
        return compareIgnoreCase((String) a, (String) b);
      }
    };
    final Partition eqWords = Equivalences.sortCollection(words, caseInsensitive, true);
    eqWords.addElements("xena", "AbbA", "Bert", "GrObI");
    System.out.format("List  : %s%n%s%n%n", words, eqWords);

    // The blocks are copied into a new list so the sorts below reorder only that copy.
    final ArrayList blockList = new ArrayList(eqWords.blocks());
    Collections.sort(blockList, Orders.sizeOrder());
    System.out.format("Order by Size : %s%n", blockList);
    Collections.sort(blockList, Collections.reverseOrder(Orders.sizeOrder()));
    System.out.format("Reverse Order : %s%n", blockList);
    // This passes the same comparator that built eqWords.
    Collections.sort(blockList, Orders.originalOrder(caseInsensitive));
    System.out.format("Restore Order : %s%n", blockList);
  }

}
