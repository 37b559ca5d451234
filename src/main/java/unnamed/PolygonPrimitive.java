package unnamed;

import java.util.Collections;

import javax.media.opengl.GL;

/**
 * Group whose children are drawn between glBegin(GL_POLYGON) and glEnd.
 */
public class PolygonPrimitive extends RenderGroup {

    /**
     * Minimal <code>RenderGroup</code> implementation using
     * <code>GL.GL_POLYGON</code>.
     *
     * @param gl
     */
    @Override
    public void render(GL gl) {
        gl.glBegin(GL.GL_POLYGON);
        renderChildren(gl);
        gl.glEnd();
    }

    /**
     * Adds one or multiple <code>VertexArrayNode</code>  instances as children to this group.
     * @param vb The VertexArrayNode to add.
     * @see java.util.Collections#addAll(java.util.Collection, java.lang.Object[]) 
     */
    public void add(VertexArrayNode... vb){
        // Appends in argument order; duplicates are kept.
        Collections.addAll(children, vb);
    }

}
