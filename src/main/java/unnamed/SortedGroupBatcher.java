/*
 * Partition that sorts its new elements by a comparator and groups them into runs that compare
 * equal. A run whose first element has no representative becomes a new block. Otherwise the
 * matching block is found among the representatives and split with the run.
 */
package unnamed;

import java.util.Collections;
import java.util.Comparator;
import java.util.Iterator;
import java.util.List;
import java.util.TreeSet;

public final class SortedGroupBatcher extends Partition{
    public Comparator comparator;

    public SortedGroupBatcher(Comparator comparator, boolean strict) {
        super(Equivalences.fromComparator(comparator), strict);
        // Representatives are kept in a TreeSet ordered by the same comparator, so contains uses
        // compare rather than equals.
        representatives = new TreeSet(comparator);
        this.comparator = comparator;
    }

    @Override
    public final void onNewElements(List items) {
        java.util.Collections.sort(items, comparator);
        for(int i = 0; i < items.size(); i++){
            Object first = items.get(i);
            int j = i + 1;
            while(j < items.size() && comparator.compare(first, items.get(j)) == 0){
                j++;
            }
            ValueList elements = null;
            List additions = items.subList(i, j);
            // i jumps to the run's last index, so the loop's increment starts the next run.
            // Example: sorted [1, 1, 2] gives the runs [1, 1] and then [2].
            i = j - 1;
            if(!representatives.contains(first)){
                super.addBlock(new ValueList(additions));
            }else{
                Iterator iterator = representatives.iterator();
                // The search stops at the first representative equivalent to first.
                while(elements == null){
                    Object key = iterator.next();
                    if(delegate.equivalent(first, key)){
                        elements = (ValueList) blockOf.get(key);
                    }
                }
                super.split(elements, additions);
            }
        }
    }    
}
