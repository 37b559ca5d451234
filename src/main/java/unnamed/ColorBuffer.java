package unnamed;

import javax.media.opengl.GL;

/**
 * The Class ColorBuffer which implements an RGB floating point buffer.
 * 
 * @see ComponentBuffer
 */
public final class ColorBuffer extends ComponentBuffer {

    /**
     * Instantiates a new color buffer.
     * 
     * @param vertices
     *            the vertices
     */
    public ColorBuffer(int vertices) {
        super(vertices);
    }

    @Override
    public final int getComponentCount() {
        // Three floats per vertex, RGB without alpha; add needs multiples of 3.
        return 3;
    }

    /**
     * Applies the color pointer.
     * 
     * @param gl
     *            the gl
     */
    public final void bind(GL gl) {
        gl.glEnableClientState(GL.GL_COLOR_ARRAY);

        // With a VBO the pointer is an offset into the bound buffer, so offset 0 starts at its
        // first color.
        if (inBufferObject) {
            gl.glBindBufferARB(GL.GL_ARRAY_BUFFER, bufferId);
            gl.glColorPointer(getComponentCount(), GL.GL_FLOAT, 0, 0L);
        } else {
            // The client-side buffer is rewound so the pointer starts at the first color, not the
            // last write position.
            buffer.rewind();
            gl.glColorPointer(getComponentCount(), GL.GL_FLOAT, 0, buffer);
        }
    }

    /**
     * Disables colors.
     * 
     * @param gl
     *            the gl
     */
    public final void unbind(GL gl) {
        gl.glDisableClientState(GL.GL_COLOR_ARRAY);
    }
}
