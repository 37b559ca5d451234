package unnamed;

import java.io.BufferedInputStream;
import java.io.IOException;
import java.io.InputStream;

public final class LittleEndianStream extends InputStream
{
    @Override
    public final int read() throws IOException
    {
        return input.read();
    }

    public InputStream input;
    public int position;

    public LittleEndianStream(InputStream stream)
    {
        this.input = new BufferedInputStream(stream);
    }

    /**
     * Advances position by count whether or not the stream supplied that many bytes; any bytes not
     * filled stay zero.
     */
    private byte[] readBytes(final int count) throws IOException
    {
        byte[] bytes = new byte[count];
        // Exactly one read!
        input.read(bytes);
        position += count;
        return bytes;
    }

    public final int readInt() throws IOException
    {
        byte[] bytes = readBytes(4);
        // Assembles the four bytes least significant first, e.g. 01 02 00 00 gives 0x0201 = 513.
        return (bytes[0] & 0xFF) | ((bytes[1] & 0xFF) << 8) | ((bytes[2] & 0xFF) << 16) | ((bytes[3] & 0xFF) << 24);
    }

    public final float readFloat() throws IOException
    {
        return Float.intBitsToFloat(readInt());
    }

    public final String readString(final int count) throws IOException
    {
        return new String(readBytes(count));
    }

    public final String readCString() throws IOException
    {
        String res = "";
        char c;
        // A byte of 0 ends the string; end of stream yields -1, which casts to 0xFFFF and is not
        // 0.
        while ((c = (char) input.read()) != 0)
            res += c;
        return res;
    }

    public final short readShort() throws IOException
    {
        byte[] bytes = readBytes(2);
        // The high byte is not masked, so its sign carries into the result; the short cast keeps
        // the value in range anyway.
        return (short) ((bytes[0] & 0xFF) | (bytes[1] << 8));
    }

    public final void skipBytes(final int count) throws IOException
    {
        if (count > 0)
        {
            input.skip(count);
            position += count;
        }
    }
}
