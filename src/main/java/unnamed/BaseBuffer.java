package unnamed;

import java.nio.FloatBuffer;

import com.sun.opengl.util.BufferUtil;

/**
 * Holds a direct {@link FloatBuffer}; when inBufferObject, the data is read from the buffer object
 * named by bufferId instead.
 */
public abstract class BaseBuffer implements RenderItem {

    public FloatBuffer buffer;

    public int bufferId;

    public boolean inBufferObject;

    /**
     * Appends the given number of zero floats to the capacity; the position is kept.
     */
    public final void add(int floats) {
        FloatBuffer old = buffer;
        buffer = BufferUtil.newByteBuffer(4 * (floats + (old == null ? 0 : old.capacity()))).asFloatBuffer();
        if (old != null) {
            int position = old.position();
            // Rewinding copies all of the old content, not just the part after its position; the
            // old position is then restored on the new buffer.
            old.rewind();
            buffer.put(old);
            buffer.position(position);
        }
    }
}
