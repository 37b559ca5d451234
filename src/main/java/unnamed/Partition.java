package unnamed;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.List;
import java.util.Set;
import java.util.SortedMap;
import java.util.SortedSet;
import java.util.TreeMap;

/**
 * Abstract class for a partition, i.e., an equivalence relation.
 */
public abstract class Partition implements Drawable
{
    public Partition(final Drawable delegate, final boolean strict)
    {
        this.delegate = delegate;
        this.strict = strict;
        // Each element maps to the block holding it; representatives is not set here and must be
        // assigned before addBlock or blocks() is used.
        blockOf = new TreeMap<Object, ValueList>();
    }
    /**
     * Contains the representative of each block, in order.
     */
    public SortedSet<Object>       representatives;
    public SortedMap<Object, ValueList> blockOf;
    public boolean                      strict;
    public Drawable                     delegate;

    /**
     * Returns a set containing the block of each representative.
     * 
     * @return a new set containing the current blocks.
     */
    public final Set<Object> blocks()
    {
        // Collects the block of each representative in representative order; blocks are held as
        // elements of the result.
        Set<Object> result = new ValueList();
        for (Object representative : representatives)
            result.add(blockOf.get(representative));
        return result;
    }

    /**
     * Adds a number of elements to the partition.
     * 
     * @param elements
     *            the elements that shall be added.
     * @see #addElements(Collection)
     */
    public final void addElements(final Object... elements)
    {
        List<Object> newElements = new ArrayList<Object>();
        Collections.addAll(newElements, elements);
        // Drops elements already mapped, so onNewElements only ever sees elements without a block;
        // duplicates within the input are kept.
        newElements.removeAll(blockOf.keySet());
        onNewElements(newElements);
    }

    /**
     * Adds a number of elements to the partition by forwarding them to
     * {@link #onNewElements(List)}. The <code>elements</code> collection has
     * not to be distinct, i.e., it may contain elements that are already part
     * of the partition.
     */
    public final void addElements(final Collection<Object> elements)
    {
        List<Object> newElements = new ArrayList<Object>(elements);
        newElements.removeAll(blockOf.keySet());
        onNewElements(newElements);
    }

    /**
     * Method called by {@link #addElements(Collection)} with a list of
     * elements known to be not part of the current equivalence relation.
     */
    public abstract void onNewElements(List<Object> newElements);

    /**
     * Splits <code>block</code> according to <code>split</code>.
     * <p>
     * Transfers elements of <code>split</code> into <code>block</code> and
     * updates {@link #blockOf}.
     * 
     * @param block
     *            the {@link ValueList} to hold the part of <code>split</code>
     *            after the split.
     * @param split
     *            the elements that shall be moved.
     */
    public final void split(final ValueList block, final Collection<Object> split)
    {
        // skip elements already in the block
        split.removeAll(block);
        block.addAllItems(split);
        // update blockOf array
        for (Object element : split)
            blockOf.put(element, block);
    }

    public final void addBlock(final ValueList elements)
    {
        // The first element becomes the block's representative, so an empty list fails here.
        representatives.add(elements.getFirst());
        for (Object element : elements)
            blockOf.put(element, elements);
    }

    @Override
    public String toString()
    {
        return String.format("[Partition = %s]", blocks());
    }

    /**
     * <b>Decision</b>: <code>true</code> if and only if
     * <code>left</code> and <code>right</code> are contained in exactly
     * one block of this partition.
     */
    public final boolean equivalent(Object left, Object right)
    {
        ValueList leftBlock = blockOf.get(left);
        ValueList rightBlock = blockOf.get(right);
        // In strict mode unknown elements are added first, so the blocks are looked up again
        // below.
        if (leftBlock == null || rightBlock == null)
            if (strict)
                addElements(left, right);
            else
                return delegate.equivalent(left, right);
        // Blocks compare by equals, not identity.
        return blockOf.get(left).equals(blockOf.get(right));
    }
}
