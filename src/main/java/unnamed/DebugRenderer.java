package unnamed;

import java.awt.Rectangle;

/**
 * Logs each init and reshape call to standard output; display and dispose do nothing.
 */
public final class DebugRenderer implements DebugRenderListener
{
    public final void init(DrawableContext context)
    {
        System.out.format("DebugRenderer.init(%s)%n", context);
        return;
    }

    public final void display()
    {
        return;
    }

    public final void dispose()
    {
        return;
    }

    public final void reshape(Rectangle rectangle)
    {
        System.out.format("DebugRenderer.reshape(%s)%n", rectangle);
        return;
    }
}
