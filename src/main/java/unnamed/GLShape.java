package unnamed;

import javax.media.opengl.GL;

/**
 * Subclasses emit GL calls in draw; compile records them into a display list.
 */
public abstract class GLShape
{
    public abstract void draw(GL gl, PropertyMap properties);

    /**
     * Allocates a new list id on every call.
     */
    public final int compile(GL gl, PropertyMap properties)
    {
        return compileTo(gl, properties, gl.glGenLists(1));
    }

    /**
     * Reusing an existing id replaces that list's contents.
     */
    public final int compileTo(GL gl, PropertyMap properties, int id)
    {
        gl.glNewList(id, GL.GL_COMPILE);
        draw(gl, properties);
        gl.glEndList();

        return id;
    }
}
