/*
 * Builds an upright three-sided prism from y=0 to height: vertices 0–2 form the bottom triangle
 * and 3–5 the top, a quad strip joins them into three side faces, and optional triangles cap
 * either end.
 */
package unnamed;

import javax.media.opengl.GL;

/**
 * Represents a cylinder with optional top and bottom faces.
 */
public final class Cylinder extends AbstractGLObject {


    public Cylinder(float radius, float height, boolean closeBottom, boolean closeTop) {

        // Calculate weidth from radius
        float x = (float) Math.sqrt(3) / 2.0f * radius;
        // Half of radius·√3/2; e.g. radius 2 gives x ≈ 0.866, so the bottom corners are
        // (0.866,0,−0.866), (−0.866,0,0) and (0.866,0,0.866).
        x /= 2.0f;

        VertexList cylinder = model.createVertexList(6);

        cylinder.add(x, 0.0f, -x);
        cylinder.add(-x, 0.0f, 0.0f);
        cylinder.add(x, 0.0f, x);
        cylinder.add(x, height, -x);
        cylinder.add(-x, height, 0.0f);
        cylinder.add(x, height, x);

        model.finish(true);

        QuadBuffer cylinderPart = model.createQuadBuffer(3,GL.GL_QUAD_STRIP);

        cylinderPart.putQuad(5,2,3,0);
        cylinderPart.putStripPair(4,1);
        cylinderPart.putStripPair(5,2);

        model.add(cylinderPart);

        if (closeBottom || closeTop) {
            // Sizes the triangle buffer to the caps requested, one or two.
            int faces = (closeBottom && closeTop ? 2 : 1);
            TriangleBuffer closedFaces = model.createTriangleBuffer(faces, GL.GL_TRIANGLES);
            if (closeBottom) {
                closedFaces.addTriangle(0,2,1);
            }
            if (closeTop) {
                closedFaces.addTriangle(3,4,5);
            }
            model.add(closedFaces);
        }
        model.update();
    }
}
