/*
 * A capped polygon group holding at most four vertex children, drawn between glBegin(GL_QUADS) and
 * glEnd.
 */
package unnamed;

import javax.media.opengl.GL;

public final class QuadPrimitive extends CappedPrimitive{

    public QuadPrimitive(){
        super(4);
    }

    @Override
    public final void render(GL gl) {
        gl.glBegin( GL.GL_QUADS );
        renderChildren(gl);
        gl.glEnd();
    }
}
