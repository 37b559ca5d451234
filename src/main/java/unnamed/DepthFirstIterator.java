package unnamed;

import java.util.Collections;
import java.util.Iterator;

/**
 * Walks a tree of ItemSources in pre-order: first the node, then its items in list order.
 */
public class DepthFirstIterator extends NestedIterator
{
    public DepthFirstIterator(ItemSource root)
    {
        // The root is wrapped in an iterator, so it comes first like any other item.
        iterators.push(Collections.singletonList(root).iterator());
    }

    @Override
    public ItemSource next()
    {
        Iterator top = (Iterator) iterators.peek();
        ItemSource item = (ItemSource) top.next();
        // pop exhausted iterators, so the stack is non-empty exactly while items are left
        if (!top.hasNext())
        {
            iterators.pop();
        }
        // a source with items (not valid as a leaf) is descended into next
        if (!item.isValid())
        {
            // This push comes after the pop, so the children are visited before the remaining
            // siblings.
            iterators.push(item.getItems().iterator());
        }
        return item;
    }
}
