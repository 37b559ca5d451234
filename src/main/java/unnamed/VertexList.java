package unnamed;

import javax.media.opengl.GL;

/**
 * A buffer of three-component vertex positions.
 */
public final class VertexList extends ComponentBuffer {

    public VertexList(int vertices) {
        super(vertices);
    }

    @Override
    public final int getComponentCount() {
        return 3;
    }

    /**
     * Rewinds the buffer so it is filled again from the first vertex.
     */
    public final void clear() {
        // Only position and limit are reset. The old values stay until they are overwritten.
        buffer.clear();
    }

    public final int size() {
        return getVertexCount();
    }

    public final Vector3 getVertex(int i) {
        // These are absolute gets, so the position is untouched. For example, i = 2 reads indices
        // 6, 7 and 8.
        return new Vector3(buffer.get(3 * i), buffer.get(3 * i + 1), buffer.get(3 * i + 2));
    }

    @Override
    public final void bind(GL gl) {
        // The rewind is needed because the pointer starts at the buffer's position, which is left
        // at the end after filling.
        buffer.rewind();
        // Stride 0 means the components are tightly packed.
        gl.glVertexPointer(getComponentCount(), GL.GL_FLOAT, 0, buffer);
    }

    @Override
    public final void unbind(GL gl) {
    }
}
