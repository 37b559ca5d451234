package unnamed;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.ListIterator;
import java.util.Set;

/**
 * A set based on a {@link List} that stores it's elements in order of
 * insertion.
 * 
 */
public class ListSet implements Set
{
    public final List		items;

    /**
     * When false, every changing method throws UnsupportedOperationException; reads still work.
     */
    public boolean		 mutable = true;

    /**
     * Creates a new empty ListSet.
     */
    public ListSet()
    {
        super();
        // The list keeps insertion order and is checked by linear search, so add and contains take
        // time proportional to the size.
        this.items = new ArrayList();
    }

    /**
     * Creates a ListSet containing the elements of <code>elements</code>.
     * <p>
     * The elements of <code>elements</code> are added in order of
     * iteration.
     * 
     * @See {@link #addAll(Collection)}
     * @param elements
     *            the elements to be part of the new ListSet.
     */
    public ListSet(final Collection elements)
    {
        this();
        addAll(elements);
    }

    /*
     * (non-Javadoc)
     * @see java.util.Collection#size()
     */
    public int size()
    {
        return items.size();
    }

    /*
     * (non-Javadoc)
     * @see java.util.Collection#isEmpty()
     */
    public boolean isEmpty()
    {
        return items.isEmpty();
    }

    /*
     * (non-Javadoc)
     * @see java.util.Collection#contains(java.lang.Object)
     */
    public boolean contains(Object o)
    {
        return items.contains(o);
    }

    /*
     * (non-Javadoc)
     * @see java.util.Collection#iterator()
     */
    public Iterator iterator()
    {
        // A read-only set hands out a read-only iterator, so its remove throws too.
        return mutable ? items.iterator() : Collections.unmodifiableList(items).iterator();
    }

    /*
     * (non-Javadoc)
     * @see java.util.Collection#toArray()
     */
    public Object[] toArray()
    {
        return items.toArray();
    }

    /*
     * (non-Javadoc)
     * @see java.util.Collection#toArray(T[])
     */
    public Object[] toArray(Object[] a)
    {
        return items.toArray(a);
    }

    /*
     * (non-Javadoc)
     * @see java.util.Collection#add(java.lang.Object)
     */
    public boolean add(Object o)
    {
        // Duplicates by equals are refused and report false, keeping the set property.
        if(!mutable) throw new UnsupportedOperationException();
        if (!items.contains(o))
        {
            items.add(o);
            return true;
        }
        return false;
    }

    /*
     * (non-Javadoc)
     * @see java.util.Collection#addAll(java.util.Collection)
     */
    public boolean addAll(Collection c)
    {
        if(!mutable) throw new UnsupportedOperationException();
        boolean changed = false;
        for (Object o : c)
            changed |= add(o);
        return changed;
    }

    /*
     * (non-Javadoc)
     * @see java.util.Collection#remove(java.lang.Object)
     */
    public boolean remove(Object o)
    {
        if(!mutable) throw new UnsupportedOperationException();
        return items.remove(o);
    }

    /*
     * (non-Javadoc)
     * @see java.util.Collection#containsAll(java.util.Collection)
     */
    public boolean containsAll(Collection c)
    {
        return items.containsAll(c);
    }

    /*
     * (non-Javadoc)
     * @see java.util.Collection#retainAll(java.util.Collection)
     */
    public boolean retainAll(Collection c)
    {
        if(!mutable) throw new UnsupportedOperationException();
        boolean changed = false;
        // Removes through the iterator so the list can change during the walk.
        ListIterator iter = items.listIterator();
        while (iter.hasNext())
        {
            if (!c.contains(iter.next()))
            {
                iter.remove();
                changed = true;
            }
        }
        return changed;
    }

    /*
     * (non-Javadoc)
     * @see java.util.Collection#removeAll(java.util.Collection)
     */
    public boolean removeAll(Collection c)
    {
        if(!mutable) throw new UnsupportedOperationException();
        return items.removeAll(c);
    }

    /*
     * (non-Javadoc)
     * @see java.util.Collection#clear()
     */
    public void clear()
    {
        if(!mutable) throw new UnsupportedOperationException();
        items.clear();
    }

    public boolean equals(Object o)
    {
        // Equal to any set with the same elements, as the Set contract asks.
        if (!(o instanceof Set))
            return false;
        return size() == ((Set) o).size() && containsAll((Set) o);
    }

    public int hashCode()
    {
        int hash = 0;
        for (Object o : items)
            hash += o == null ? 0 : o.hashCode();
        return hash;
    }

    public String toString()
    {
        return items.toString();
    }
}
