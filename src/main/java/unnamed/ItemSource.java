/*
 * Supplies a raw list of items and reports whether the source is valid.
 */
package unnamed;

import java.util.List;

public interface ItemSource
{
    public List getItems();
    
    public boolean isValid();
}
