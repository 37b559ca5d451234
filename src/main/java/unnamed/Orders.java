package unnamed;

import java.util.Collection;
import java.util.Comparator;

/**
 * Orders on the blocks of a partition.
 */
public final class Orders
{
    private Orders()
    {
    }

    /**
     * Orders blocks by their size, the smallest first.
     */
    public static Comparator sizeOrder()
    {
        return new Comparator()
        {
            public final int compare(final Object a, final Object b)
            {
                // Blocks of equal size compare as equal, so their order is left to the sort that
                // uses this.
                return Integer.compare(((Collection) a).size(), ((Collection) b).size());
            }
        };
    }

    /**
     * Orders blocks as the given comparator orders their representatives (first elements), i.e.
     * the order of the partition itself.
     */
    public static Comparator originalOrder(final Comparator comparator)
    {
        return new Comparator()
        {
            public final int compare(final Object a, final Object b)
            {
                // Only first elements are compared, so blocks with equal representatives tie.
                return comparator.compare(((ValueList) a).getFirst(), ((ValueList) b).getFirst());
            }
        };
    }
}
