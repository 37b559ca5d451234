/*
 * Builds a 2 by 3 by 4 BoxMesh from two counting node factories and checks its six quad faces,
 * corner coordinates, winding and sharing. The vertex factory records each VertexArrayNode it
 * makes, so 24 of them means four fresh vertex nodes per face, while assertSame shows that faces
 * still share the corner point objects. A zero edge length must be rejected.
 */
package unnamed;

import static org.junit.jupiter.api.Assertions.*;

import java.util.ArrayList;
import java.util.List;

import org.junit.jupiter.api.Test;

class BoxMeshTest {

    @Test
    void buildsSixQuadFacesFromFreshPoolVertices() {
        final List<VertexArrayNode> made = new ArrayList<VertexArrayNode>();
        NodeFactory vertices = new NodeFactory() {
            public Object getValue() {
                VertexArrayNode v = new VertexArrayNode();
                made.add(v);
                return v;
            }
        };
        NodeFactory faces = new NodeFactory() {
            public Object getValue() {
                return new QuadPrimitive();
            }
        };
        BoxMesh box = new BoxMesh(2, 3, 4, vertices, faces);
        assertEquals(6, box.getItems().size());
        assertEquals(24, made.size());
        QuadPrimitive front = (QuadPrimitive) box.getItems().get(0);
        assertSame(box.faces[0], front);
        // Face 0 lies in the plane z = 0 and goes round from the origin along x to 2, up to y 3,
        // then back along x.
        float[][] expected = { { 0, 0, 0 }, { 2, 0, 0 }, { 2, 3, 0 }, { 0, 3, 0 } };
        for (int i = 0; i < 4; i++)
            assertArrayEquals(expected[i], ((VertexArrayNode) front.getItems().get(i)).vertices.values);
        // the far face winds the other way: 7, 6, 5, 4
        assertArrayEquals(new float[] { 0, 3, 4 },
                ((VertexArrayNode) box.faces[1].getItems().get(0)).vertices.values);
        // faces share the corner points, not the vertices
        assertSame(((VertexArrayNode) box.faces[0].getItems().get(0)).vertices,
                ((VertexArrayNode) box.faces[2].getItems().get(0)).vertices);
        // A width of 0 throws IllegalArgumentException.
        assertThrows(IllegalArgumentException.class, () -> new BoxMesh(0, 1, 1, vertices, faces));
    }
}
