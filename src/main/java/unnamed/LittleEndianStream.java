package unnamed;

import java.io.BufferedInputStream;
import java.io.EOFException;
import java.io.IOException;
import java.io.InputStream;

/**
 * Reads little-endian binary values from a buffered wrapped stream and counts consumed bytes in
 * position. Every reader goes through read, readBytes or skipBytes, each of which advances
 * position by the bytes it consumed.
 */
public final class LittleEndianStream extends InputStream
{
    @Override
    public final int read() throws IOException
    {
        int b = input.read();
        if (b >= 0)
            position++;
        return b;
    }

    public InputStream input;
    public int position;

    public LittleEndianStream(InputStream stream)
    {
        this.input = new BufferedInputStream(stream);
    }

    /**
     * Advances position by count; a stream that ends first throws an EOFException.
     */
    private byte[] readBytes(final int count) throws IOException
    {
        byte[] bytes = new byte[count];
        if (input.readNBytes(bytes, 0, count) < count)
            throw new EOFException();
        position += count;
        return bytes;
    }

    public final int readInt() throws IOException
    {
        byte[] bytes = readBytes(4);
        // The first byte is the lowest: bytes 01 02 00 00 give 0x0201 = 513. Masking with 0xFF
        // stops each byte's sign from spreading into the higher bits.
        return (bytes[0] & 0xFF) | ((bytes[1] & 0xFF) << 8) | ((bytes[2] & 0xFF) << 16) | ((bytes[3] & 0xFF) << 24);
    }

    public final float readFloat() throws IOException
    {
        return Float.intBitsToFloat(readInt());
    }

    public final String readString(final int count) throws IOException
    {
        // The bytes are decoded with the platform default charset.
        return new String(readBytes(count));
    }

    public final String readCString() throws IOException
    {
        String res = "";
        int c;
        // A byte of 0 ends the string; a stream that ends first throws an EOFException.
        while ((c = read()) != 0)
            if (c < 0)
                throw new EOFException();
            else
                res += (char) c;
        return res;
    }

    public final short readShort() throws IOException
    {
        byte[] bytes = readBytes(2);
        // The high byte is left unmasked, so its sign carries into the result: bytes FF FF give
        // -1, and 10 00 gives 16.
        return (short) ((bytes[0] & 0xFF) | (bytes[1] << 8));
    }

    public final void skipBytes(final int count) throws IOException
    {
        if (count > 0)
        {
            // skipNBytes throws an EOFException if the stream ends before count bytes; a count of
            // zero or less skips nothing.
            input.skipNBytes(count);
            position += count;
        }
    }
}
