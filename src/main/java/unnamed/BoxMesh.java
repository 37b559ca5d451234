package unnamed;

/**
 * An axis-aligned box with one corner at the origin, built from six four-vertex faces taken from
 * the pools.
 */
public final class BoxMesh extends RenderGroup
{
    public ElementPool vertexPool;
    public ElementPool facePool;
    public Point3[] corners;
    public Face[] faces;

    public BoxMesh(float width, float height, float depth, ElementPool vertexPool, ElementPool facePool)
    {
        // Only zero sizes are rejected; negative sizes are accepted.
        if (width == 0 || height == 0 || depth == 0)
        {
            throw new IllegalArgumentException();
        }

        this.vertexPool = vertexPool;
        this.facePool = facePool;

        this.initCorners(width, height, depth);
        this.initFaces();

        return;
    }

    /**
     * Corners 0 to 3 lie at z=0 and corners 4 to 7 at z=d, in the same order around. With w=2,
     * corner 1 is (2,0,0).
     */
    private void initCorners(float w, float h, float d)
    {
        this.corners = new Point3[8];
        this.corners[0] = new Point3(0, 0, 0);
        this.corners[1] = new Point3(w, 0, 0);
        this.corners[2] = new Point3(w, h, 0);
        this.corners[3] = new Point3(0, h, 0);
        this.corners[4] = new Point3(0, 0, d);
        this.corners[5] = new Point3(w, 0, d);
        this.corners[6] = new Point3(w, h, d);
        this.corners[7] = new Point3(0, h, d);
        return;
    }

    private void initFaces()
    {
        this.faces = new Face[6];
        this.faces[0] = makeFace(0, 1, 2, 3);
        // The far face lists its corners in reverse, so it winds opposite to face 0 when seen from
        // the same side.
        this.faces[1] = makeFace(7, 6, 5, 4);
        this.faces[2] = makeFace(0, 3, 7, 4);
        this.faces[3] = makeFace(1, 5, 6, 2);
        this.faces[4] = makeFace(3, 2, 6, 7);
        this.faces[5] = makeFace(4, 5, 1, 0);
        return;
    }

    private Face makeFace(int i1, int i2, int i3, int i4)
    {
        Face face;
        (face = (Face)this.facePool.getValue()).setVertices(makeVertices(new Point3[]
        {
            this.corners[i1], this.corners[i2], this.corners[i3], this.corners[i4]
        }));
        getChildren().add(face);
        return face;
    }

    /**
     * Each face gets fresh vertices from the pool; faces share the corner points, not the
     * vertices.
     */
    private Vertex[] makeVertices(Point3... points)
    {
        int i1;
        Vertex[] vertices = null;

        i1 = 0;
        vertices = new Vertex[points.length];
        while (i1 < points.length)
        {
            Vertex vertex;
            (vertex = (Vertex)this.vertexPool.getValue()).position = points[i1];
            vertices[i1] = vertex;
            i1++;
        }
        return vertices;
    }
}
