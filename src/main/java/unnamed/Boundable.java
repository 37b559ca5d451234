/*
 * Lets an object be given a rectangular area through setBounds.
 */
package unnamed;

import java.awt.Rectangle;

public interface Boundable
{
    void setBounds(Rectangle bounds);
}
