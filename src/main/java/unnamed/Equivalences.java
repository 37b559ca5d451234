package unnamed;

import java.util.Collection;
import java.util.Comparator;

/**
 * Collection of representative equivalences.
 */
public final class Equivalences
{
	static
	{
		// equivalence by equals
		new Drawable()
		{
			public final boolean equivalent(final Object a, final Object b)
			{	return a.equals(b);	}
		};
		
		// equivalence by hashcode
		new Drawable()
		{
			public final boolean equivalent(final Object a, final Object b)
			{
				if(a.hashCode() == b.hashCode())
					return true;
				return false;
			}
		};
		
		// equivalence by instance type
		new Drawable()
		{
			public final boolean equivalent(final Object a, final Object b)
			{	return a.getClass().equals(b.getClass());	}
		};
	}
	
	// prevent from creating
	private Equivalences() { }
	
	/**
	 * Creates an equivalence from a specified comparator.
	 * 
	 * @param comparator
	 * @return objects are equivalent when the comparator returns 0
	 */
	public static Drawable fromComparator(final Comparator comparator)
	{
		// Elements are equivalent exactly when the comparator returns 0; null handling is up to
		// the comparator.
		return new Drawable()
		{
			public final boolean equivalent(final Object a, final Object b)
			{
				if(comparator.compare(a, b) == 0)
					return true;
				return false;
			}
		};
	}
	
	/**
	 * Creates an appropriate {@link SortedGroupBatcher} from a certain
	 * {@link Comparator}.
	 * 
	 * @param comparator
	 * @param buildTree
	 * @return The appropriate {@link SortedGroupBatcher}.
	 */
	private static Partition createSorter(final Comparator comparator, final boolean buildTree)
	{
		// Overloads on Comparator versus Drawable pick SortedGroupBatcher or SortedMergeGroup. A
		// bare null argument would be ambiguous at compile time.
		return new SortedGroupBatcher(comparator, buildTree);
	}
	
	/**
	 * Adds a collection of elements to an appropriate
	 * {@link SortedGroupBatcher} from a certain {@link Comparator}.
	 * 
	 * @param collection
	 * @param comparator
	 * @param buildTree
	 * @return The filled partition
	 */
	public static Partition sortCollection(final Collection collection, final Comparator comparator, final boolean buildTree)
	{
		// The partition is created empty, then filled with the whole collection in one call.
		final Partition result = createSorter(comparator, buildTree);
		result.addElements(collection);
		return result;
	}
	
	/**
	 * Creates an appropriate {@link SortedMergeGroup} from a certain
	 * {@link Drawable}.
	 * 
	 * @param equivalence
	 * @param buildTree
	 * @return The appropriate {@link SortedMergeGroup}.
	 */
	private static Partition createSorter(final Drawable equivalence, final boolean buildTree)
	{
		return new SortedMergeGroup(equivalence, buildTree);
	}
	
	/**
	 * Adds a collection of elements to an appropriate
	 * {@link SortedMergeGroup} from a certain {@link Drawable}.
	 * 
	 * @param collection
	 * @param equivalence
	 * @param buildTree
	 * @return The filled partition
	 */
	public static Partition sortCollection(final Collection collection, final Drawable equivalence, final boolean buildTree)
	{
		// Same order as the comparator variant, but grouping uses the equivalence instead of
		// ordering.
		final Partition result = createSorter(equivalence, buildTree);
		result.addElements(collection);
		return result;
	}
}
