/*
 * Records the drawing of the given nodes into one display list when it is built, then replays that
 * list in drawContent. Copies made by clone share the same list id.
 */
package unnamed;

import javax.media.opengl.GL;

public final class ShapeNode extends TransformNode
{
    private final int listId;

    public ShapeNode(GL gl, TransformNode... nodes)
    {
        // Needs a current GL context, because the list is created and filled here.
        this.listId = gl.glGenLists(1);

        gl.glNewList(this.listId, GL.GL_COMPILE);
        int count = nodes.length;
        int i = 0;
        while (i < count)
        {
            nodes[i].draw(gl);
            i++;
        }
        gl.glEndList();
    }

    private ShapeNode(ShapeNode p)
    {
        this.listId = p.listId;
    }

    /**
     * The copy reuses the list id, so no new GL list is created.
     */
    private ShapeNode copy()
    {
        return new ShapeNode(this);
    }

    @Override
    public final void drawContent(GL gl)
    {
        gl.glCallList(listId);
    }

    @Override
    public final Object clone() throws CloneNotSupportedException
    {
        return copy();
    }
}
