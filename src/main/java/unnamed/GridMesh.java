package unnamed;

import javax.media.opengl.GL;

/**
 * Texture mapped grid mesh.
 */
public class GridMesh extends GlNode {

    /** The vertices. */
    public VertexList vertices;

    /** The strips. */
    public QuadBuffer[] strips;

    /** The tex coords. */
    public Mesh texCoords;

    /**
     * Instantiates a new grid mesh.
     * 
     * @param w
     *            the w
     * @param h
     *            the h
     * @param divW
     *            the div w
     * @param divH
     *            the div h
     */
    public GridMesh(float w, float h, int divW, int divH) {
        this(w, h, divW, divH, false);
    }

    /**
     * Instantiates a new grid mesh.
     * 
     * @param w
     *            the w
     * @param h
     *            the h
     * @param divW
     *            the divisions in x
     * @param divH
     *            the divisions in y
     * @param integerTexCoords
     *            use integer texcoords
     */
    public GridMesh(float w, float h, int divW, int divH, boolean integerTexCoords) {
        // At least one division each way is required, or the strip array and divisions by divW or
        // divH fail.
        if (divW <= 0 || divH <= 0)
            throw new IllegalArgumentException();

        // One row of divW + 1 vertices per grid line; divW 2 and divH 1 give 3 * 2 = 6 vertices.
        int vertexCount = (divW + 1) * (divH + 1);
        this.vertices = new VertexList(vertexCount);
        this.texCoords = new Mesh(vertexCount);

        for (int y = 0; y <= divH; y++) {
            for (int x = 0; x <= divW; x++) {
                if (integerTexCoords)
                    texCoords.add(x, y);
                else
                    texCoords.add((float) x / divW, 1f - ((float) y / divH));

                // Row y sits at height (divH - y) * h / divH, so the first row is at the top edge
                // h.
                this.vertices.add((x * w) / divW, ((divH - y) * h) / divH, 0f);
            }
        }

        // One quad strip per row of cells.
        this.strips = new QuadBuffer[divH];

        NormalCalculator normals = new NormalCalculator();
        normals.setMesh(this.vertices);
        normals.setEnabled(true);

        for (int y = 0; y < divH; y++) {
            strips[y] = new QuadBuffer(normals, divW, GL.GL_QUAD_STRIP);

            // Rows are divW + 1 vertices apart; for divW 2 and row 0 the indices are 0 and 3.
            int index00 = y * (divW + 1);
            int index01 = (y + 1) * (divW + 1);

            // The first quad covers columns 0 and 1; each later column adds just one top and
            // bottom pair.
            strips[y].putQuad(index00, index01, index00 + 1, index01 + 1);

            for (int x = 2; x <= divW; x++)
                strips[y].putStripPair(index00 + x, index01 + x);
        }
    }

    @Override
    public void render(GL gl) {
        gl.glEnableClientState(GL.GL_VERTEX_ARRAY);
        vertices.bind(gl);

        texCoords.bind(gl);

        // Each strip binds its own indices, drawn and released before the next.
        for (QuadBuffer strip : strips) {
            strip.bind(gl);
            strip.draw(gl, GL.GL_QUAD_STRIP);
            strip.unbind(gl);
        }

        texCoords.unbind(gl);
        vertices.unbind(gl);
        gl.glDisableClientState(GL.GL_VERTEX_ARRAY);
    }
}
