package unnamed;

import javax.media.opengl.GL;

/**
 * Compiles the given items into a display list once; later changes to those items are not shown.
 */
public final class ShapeNode extends TransformNode
{
    private final int listId;

    public ShapeNode(GL gl, TransformNode... nodes)
    {
        int i1;
        this.listId = gl.glGenLists(1);

        gl.glNewList(this.listId, 4864);
        TransformNode[] items = nodes;
        int i2 = items.length;
        i1 = 0;
        while (i1 < i2)
        {
            TransformNode item;
            (item = items[i1]).draw(gl);
            i1++;
        }
        gl.glEndList();
        return;
    }

    /**
     * The copy shares the original's list id, so clones draw the same compiled list.
     */
    private ShapeNode(ShapeNode p)
    {
        this.listId = p.listId;
        return;
    }

    private ShapeNode copy()
    {
        return new ShapeNode(this);
    }

    /**
     * Drawing only replays the list compiled in the constructor.
     */
    @Override
    public final void drawContent(GL gl)
    {
        gl.glCallList(listId);
        return;
    }

    @Override
    public final Object clone() throws CloneNotSupportedException
    {
        return copy();
    }
}
