/*
 * Allocates the inherited byte buffer to fit a count of ints and keeps an IntBuffer view of it.
 */
package unnamed;

import java.nio.IntBuffer;

public abstract class IntBufferHolder extends BufferHolder
{
    public IntBuffer indexBuffer;

    public final void allocateInts(int count)
    {
        // four bytes per int
        allocate(count * 4);

        // The view shares its content with this.buffer, so writes through either one are visible
        // through the other.
        indexBuffer = this.buffer.asIntBuffer();
    }

    @Override
    public String toString()
    {
        return indexBuffer.toString();
    }
}
