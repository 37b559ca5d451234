package unnamed;

import java.util.Collection;

/**
 * A list for holding values.
 */
public final class ValueList extends ListSet implements ValueHolder {

    /**
     * Creates an empty mutable list for holding values.
     */
    public ValueList()
    {
        super();
    }

    /**
     * Creates a list backed with a given collection.
     * 
     * @param items
     *            The collection that backs this list.
     */
    public ValueList(Collection items)
    {
        super(items);
    }

    /**
     * Creates a list with a single item.
     * 
     * @param object
     *            The items to add.
     */
    public ValueList(final Object object)
    {
        // This constructor goes through addItem, so a list the super constructor made immutable
        // throws UnsupportedOperationException here.
        addItem(object);
    }

    /**
     * Gets the first item in the list.
     * 
     * @return The first item if non-empty.
     */
    public final Object getFirst()
    {
        // An empty list throws IndexOutOfBoundsException here and does not return null.
        return items.get(0);
    }

    /**
     * Adds a single item.
     * 
     * @param item
     *            The item to add.
     */
    private void addItem(final Object item)
    {
        if (!mutable) {
            throw new UnsupportedOperationException();
        }
        items.add(item);
    }

    /**
     * Adds all of the items of a collection to this list.
     * 
     * @param items
     *            The items to add.
     */
    public final void addAllItems(final Collection items)
    {
        if (!mutable) {
            throw new UnsupportedOperationException();
        }
        // Items are copied into the backing list, so later changes to the argument do not show up
        // here.
        this.items.addAll(items);
    }

}
