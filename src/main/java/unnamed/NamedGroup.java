/*
 * Groups child items under an optional name and exposes them as an item source.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

/**
 * The Class NamedGroup.
 */
public class NamedGroup implements ItemSource {

    /** The children. */
    public List children = new ArrayList();

    /** The name. */
    public String name = null;

    @Override
    public List getItems() {
        // Returns the live list, so changes callers make alter this group.
        return children;
    }

    @Override
    public boolean isValid() {
        // Valid only while the group has no children.
        return children.isEmpty();
    }

    @Override
    public String toString() {
        if (name != null)
            return name;
        else
            return getClass().getSimpleName();
    }
}
