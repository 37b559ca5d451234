/*
 * Three floats per vertex. bind enables the normal array and rewinds first, because the pointer
 * starts at the buffer's position. unbind disables the array again.
 */
package unnamed;

import javax.media.opengl.GL;

/**
 * A buffer of one normal per vertex.
 */
public final class NormalBuffer extends ComponentBuffer {

    public NormalBuffer(int vertices) {
        super(vertices);
    }

    @Override
    public final int getComponentCount() {
        return 3;
    }

    @Override
    public final void bind(GL gl) {
        gl.glEnableClientState(GL.GL_NORMAL_ARRAY);
        buffer.rewind();
        gl.glNormalPointer(GL.GL_FLOAT, 0, buffer);
    }

    @Override
    public final void unbind(GL gl) {
        gl.glDisableClientState(GL.GL_NORMAL_ARRAY);
    }
}
