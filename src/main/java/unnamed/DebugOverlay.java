/*
 * Overlay that only logs its init and setBounds calls to standard output; display and dispose do
 * nothing.
 */
package unnamed;

import java.awt.Rectangle;

public final class DebugOverlay implements Overlay
{
    public final void init(GLContextHolder context)
    {
        System.out.format("DebugRenderer.init(%s)%n", context);
    }

    public final void display()
    {
    }

    public final void dispose()
    {
    }

    public final void setBounds(Rectangle rectangle)
    {
        System.out.format("DebugRenderer.reshape(%s)%n", rectangle);
    }
}
