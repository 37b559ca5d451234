package unnamed;

import com.sun.opengl.util.BufferUtil;

import java.nio.ByteBuffer;

/**
 * A basic implementation of a class that holds a {@link ByteBuffer}.
 * 
 */
public abstract class BufferHolder implements Selectable
{
    public ByteBuffer buffer;

    public int        offset;

    public boolean    dirty;

    /**
     * A fresh buffer resets offset and dirty; the old buffer is dropped.
     */
    public final void allocate(final int capacity)
    {
        this.buffer = BufferUtil.newByteBuffer(capacity);
        this.dirty = false;
        this.offset = 0;
    }
    
    @Override
    public String toString()
    {
        // Fails when no buffer has been allocated.
        return buffer.toString();
    }
}
