/*
 * Groups incoming items with a sorted set of representatives. Each new item either starts a new
 * block or is handed to split together with the block of the first equivalent representative.
 */
package unnamed;

import java.util.Iterator;
import java.util.List;
import java.util.TreeSet;

public final class SortedMergeGroup extends Partition
{
    public SortedMergeGroup(Drawable delegate, boolean strict)
    {
        super(delegate, strict);
        // A TreeSet needs items that can be compared by their natural ordering, and it visits
        // representatives in sorted order.
        representatives = new TreeSet<Object>();
    }

    @Override
    public final void onNewElements(List list)
    {
        Iterator iterator = list.iterator();
        while (iterator.hasNext())
        {
            mergeItem(iterator.next());
        }
    }

    private void mergeItem(Object item)
    {
        ValueList block = null;
        Iterator iterator = representatives.iterator();
        // look for an existing block holding an element equivalent to the new item
        while (block == null && iterator.hasNext())
        {
            Object candidate = iterator.next();
            if (delegate.equivalent(item, candidate))
            {
                block = (ValueList) blockOf.get(candidate);
            }
        }
        // Every item gets its own new block, whether it is added as a block or passed to split.
        ValueList newBlock = new ValueList(item);
        if (block == null)
        {
            super.addBlock(newBlock);
            return;
        }
        super.split(block, newBlock);
    }
}
