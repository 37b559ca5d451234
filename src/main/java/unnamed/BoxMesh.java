/*
 * Builds an axis-aligned box from the origin to (width, height, depth). It keeps eight shared
 * corner points and six quad faces, whose vertex and face nodes are taken from the two given
 * pools. Each face is added to the inherited children as it is built.
 */
package unnamed;

public final class BoxMesh extends RenderGroup
{
    public NodeFactory vertexPool;
    public NodeFactory facePool;
    public Vec3[] corners;
    public QuadPrimitive[] faces;

    public BoxMesh(float width, float height, float depth, NodeFactory vertexPool, NodeFactory facePool)
    {
        // Only a zero size is rejected, so negative sizes pass and put the box on the negative
        // side of that axis.
        if (width == 0 || height == 0 || depth == 0)
        {
            throw new IllegalArgumentException();
        }

        this.vertexPool = vertexPool;
        this.facePool = facePool;

        // The corners must exist before the faces are made, because makeQuadPrimitive reads them
        // by index.
        this.initCorners(width, height, depth);
        this.initQuadPrimitives();
    }

    private void initCorners(float w, float h, float d)
    {
        // Corners 0 to 3 lie in the plane z = 0, and corners 4 to 7 are the same four points moved
        // to z = d.
        this.corners = new Vec3[8];
        this.corners[0] = new Vec3(0, 0, 0);
        this.corners[1] = new Vec3(w, 0, 0);
        this.corners[2] = new Vec3(w, h, 0);
        this.corners[3] = new Vec3(0, h, 0);
        this.corners[4] = new Vec3(0, 0, d);
        this.corners[5] = new Vec3(w, 0, d);
        this.corners[6] = new Vec3(w, h, d);
        this.corners[7] = new Vec3(0, h, d);
    }

    private void initQuadPrimitives()
    {
        // Each face names four corner indices. For example, face 0 is the z = 0 side and face 1 is
        // the z = d side, listed in the opposite turning direction.
        this.faces = new QuadPrimitive[6];
        this.faces[0] = makeQuadPrimitive(0, 1, 2, 3);
        this.faces[1] = makeQuadPrimitive(7, 6, 5, 4);
        this.faces[2] = makeQuadPrimitive(0, 3, 7, 4);
        this.faces[3] = makeQuadPrimitive(1, 5, 6, 2);
        this.faces[4] = makeQuadPrimitive(3, 2, 6, 7);
        this.faces[5] = makeQuadPrimitive(4, 5, 1, 0);
    }

    private QuadPrimitive makeQuadPrimitive(int i1, int i2, int i3, int i4)
    {
        // facePool must yield QuadPrimitive objects, or this cast throws.
        QuadPrimitive face = (QuadPrimitive)this.facePool.getValue();
        face.add(makeVertices(new Vec3[]
        {
            this.corners[i1], this.corners[i2], this.corners[i3], this.corners[i4]
        }));
        children.add(face);
        return face;
    }

    /**
     * Each call takes a fresh pooled node per point, so faces that share a corner still get
     * separate vertex nodes pointing at the same Vec3.
     */
    private VertexArrayNode[] makeVertices(Vec3... points)
    {
        int i = 0;
        VertexArrayNode[] vertices = new VertexArrayNode[points.length];

        while (i < points.length)
        {
            VertexArrayNode vertex = (VertexArrayNode)this.vertexPool.getValue();
            vertex.vertices = points[i];
            vertices[i] = vertex;
            i++;
        }
        return vertices;
    }
}
