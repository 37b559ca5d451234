package unnamed;

import javax.media.opengl.GL;

/**
 * A triangle buffer is a useful buffer for creating triangle based geometry
 * like from Cones or Spheres.
 * 
 * 
 */
public final class TriangleBuffer extends IndexedNode
{

    /**
     * The last index previously addressed.
     */
    private int previousA;

    /**
     * The previously used index in the last run.
     */
    private int previousB;

    /**
     * Creates a triangle buffer for the given triangle buffer.
     * 
     * @param num
     *            The number of triangles.
     * @param mode
     *            The GL triangle mode.
     * @param normalsHolder
     *            The attribute buffer for normal vectors.
     */
    public TriangleBuffer(final NormalCalculator normalsHolder,
            final int num, final int mode)
    {
        super(normalsHolder, mode);
        switch (this.mode) {
        case GL.GL_TRIANGLES:
            // Separate triangles need 3 indices each, so 4 triangles use 12.
            allocateInts(3 * num);
        break;
        case GL.GL_TRIANGLE_STRIP:
            // A strip or fan needs 3 indices for the first triangle and 1 for each one after: 4
            // triangles use 6.
            allocateInts(3 + 1 * (num - 1));
        break;
        case GL.GL_TRIANGLE_FAN:
            allocateInts(3 + 1 * (num - 1));
        break;
        default:
            throw new IllegalArgumentException(
                    "Expecting GL_TRIANGLES or GL_TRIANGLE_STRIP or GL_TRIANGLE_FAN");
        }
    }

    /**
     * Adds a triangle to the buffer.
     * 
     * @param a
     *            The first point index of the triangle.
     * @param b
     *            The second point index of the triangle.
     * @param c
     *            The third point index of the triangle.
     */
    public final void addTriangle(final int a, final int b, final int c)
    {
        if (mode == GL.GL_TRIANGLES) {
            indexBuffer.put(a);
            indexBuffer.put(b);
            indexBuffer.put(c);
            normals.addTriangle(a, b, c);
        }
        else if (indexBuffer.position() == 0) {
            indexBuffer.put(a);
            indexBuffer.put(b);
            indexBuffer.put(c);
            normals.addTriangle(a, b, c);
            if (mode == GL.GL_TRIANGLE_STRIP) {
                // A strip keeps the last two vertices, so the next triangle is (b, c, new).
                previousA = c;
                previousB = b;
            }
            else {
                // A fan keeps the centre a and the last rim vertex, so the next triangle is (a,
                // c, new).
                previousA = a;
                previousB = c;
            }
        }
        else {
            throw new IllegalArgumentException(
                    "GLTriangleBuffer is in wrong Mode for this operation");
        }
    }

    /**
     * Adds a vertex to the current strip.
     * 
     * @param point
     *            The third point to add onto a triangle if it is a strip.
     */
    public final void addVertex(final int point)
    {
        if ((mode == GL.GL_TRIANGLES) || (indexBuffer.position() == 0)) {
            throw new IllegalArgumentException(
                    "GLTriangleBuffer is in wrong Mode for this operation");
        }
        indexBuffer.put(point);
        // The normal winding follows the tracked pair, which keeps the normals in step with how GL
        // builds each new triangle.
        normals.addTriangle(previousA, previousB, point);
        if (mode == GL.GL_TRIANGLE_STRIP) {
            // The strip's winding turns with each triangle: (c, b, new) is followed by (c, new,
            // next), then by (next, new, ...), so the point takes the other place each time.
            if (indexBuffer.position() % 2 == 0) {
                previousB = point;
            }
            else {
                previousA = point;
            }
        }
        else {
            previousB = point;
        }
    }
}
