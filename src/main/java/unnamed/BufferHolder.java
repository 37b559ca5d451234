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

    public int        bufferId;

    public boolean    inBufferObject;

    /**
     * A fresh buffer resets bufferId and inBufferObject; the old buffer is dropped.
     */
    public final void allocate(final int capacity)
    {
        this.buffer = BufferUtil.newByteBuffer(capacity);
        this.inBufferObject = false;
        this.bufferId = 0;
    }
    
    @Override
    public String toString()
    {
        // Fails when no buffer has been allocated.
        return buffer.toString();
    }
}
