package unnamed;

/**
 * The Class ComponentBuffer.
 */
public abstract class ComponentBuffer extends BaseBuffer {

    /**
     * Instantiates a new component buffer.
     * 
     * @param vertices
     *            the vertices
     */
    public ComponentBuffer(int vertices) {
        // Space for the requested vertices is claimed at construction, so getVertexCount reflects
        // it even before any data is put.
        reserve(vertices);
    }

    /**
     * Reserves space for the given number of vertices.
     * 
     * @param vertices
     *            the vertices
     */
    public final void reserve(int vertices) {
        // Appends vertices * getComponentCount() zero floats; for a 3-component buffer, reserve(4)
        // adds 12 zeros.
        add(vertices * getComponentCount());
    }

    /**
     * Gets the component count.
     * 
     * @return the component count
     */
    public abstract int getComponentCount();

    /**
     * Gets the vertex count.
     * 
     * @return the vertex count
     */
    public final int getVertexCount() {
        // Counts capacity, not position, so a buffer of capacity 12 with 3 components reports 4
        // vertices however much was written.
        return buffer.capacity() / getComponentCount();
    }

    /**
     * Adds the given items.
     * 
     * @param items
     *            the items
     */
    public final void add(float... items) {
        if (items == null)
            throw new IllegalArgumentException("Can't add 'null' to this buffer");

        // Items must fill whole vertices; with 3 components, 6 floats pass and 7 are rejected
        // before anything is written.
        if (items.length % getComponentCount() != 0)
            throw new IllegalArgumentException("Only can add multiples of " + getComponentCount());

        buffer.put(items);
    }

    @Override
    public String toString() {
        return String.format("%s: %s", getClass().getName(), buffer);
    }
}
