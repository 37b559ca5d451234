package unnamed;

import java.nio.IntBuffer;

public abstract class IntBufferHolder extends BufferHolder
{
    public IntBuffer indexBuffer;

    /**
     * For example, 10 ints need 40 bytes.
     */
    public final void allocate2(int n1)
    {
        // four bytes per int
        allocate(n1 * 4);

        indexBuffer = this.buffer.asIntBuffer();
        return;
    }

    @Override
    public String toString()
    {
        return indexBuffer.toString();
    }
}
