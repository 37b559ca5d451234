/*
 * Builds an axis-aligned box from (0,0,0) to the given extents, each of its six faces split into a
 * subdivisions×subdivisions grid of quads. The constructor first appends every face's
 * (subdivisions+1)² grid points to one vertex list, face by face, then finishes the list and adds
 * one quad buffer per face indexing that face's block. Edge vertices are repeated on each face
 * that uses them.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

import javax.media.opengl.GL;

public final class SubdividedCube extends AbstractGLObject {

    public final int subdivisions;
    public final int pointsPerFace;
    public VertexList mesh;


    public SubdividedCube(float xHeight, float yHeight, float zHeight, int subdivisions) {
        if ((xHeight <= 0) || (yHeight <= 0) || (zHeight <= 0)) {
            throw new IllegalArgumentException();
        }
        if (subdivisions < 1) {
            throw new IllegalArgumentException();
        }
        float x = xHeight;
        float y = yHeight;
        float z = zHeight;
        this.subdivisions = subdivisions;
        // E.g. subdivisions 2 gives 3×3 = 9 points per face and 54 in the mesh.
        pointsPerFace = (subdivisions + 1) * (subdivisions + 1);
        int totalPoints = 6 * pointsPerFace;

        mesh = model.createVertexList(totalPoints);

        List<Vector3> points = new ArrayList<>(8);
        points.add(new Vector3(0, 0, 0));
        points.add(new Vector3(x, 0, 0));
        points.add(new Vector3(x, y, 0));
        points.add(new Vector3(0, y, 0));
        points.add(new Vector3(0, 0, z));
        points.add(new Vector3(x, 0, z));
        points.add(new Vector3(x, y, z));
        points.add(new Vector3(0, y, z));

        // Each call passes the face's origin corner, then the corners along its Y and X edges;
        // face f fills indices from f·pointsPerFace, because faces are appended in this order.
        buildFace(0, points.get(0), points.get(3), points.get(4));
        buildFace(1, points.get(1), points.get(2), points.get(0));
        buildFace(2, points.get(5), points.get(6), points.get(1));
        buildFace(3, points.get(4), points.get(7), points.get(5));
        buildFace(4, points.get(3), points.get(2), points.get(7));
        buildFace(5, points.get(1), points.get(0), points.get(5));

        model.finish(true);
        for (int face = 0; face < 6; face++) {
            addQuads(face * pointsPerFace);
        }
        model.update();
    }


    private void buildFace(int faceNumber, Vector3 corner,
                           Vector3 cornerY, Vector3 cornerX) {

        int startPos = faceNumber * pointsPerFace;

        Vec3 stepX = new Vec3(corner, cornerX);
        Vec3 stepY = new Vec3(corner, cornerY);
        // Dividing by subdivisions lets steps 0..subdivisions walk from the origin corner to the
        // opposite one.
        stepX.scaleInPlace(1f / subdivisions);
        stepY.scaleInPlace(1f / subdivisions);

        buildQuads(startPos, new Vec3(corner), stepX, stepY);
    }


    private void buildQuads(int startPos, Vec3 newOrigin,
                            Vec3 vector_x, Vec3 vector_y) {

        // Row i moves along the Y edge and column j along the X edge, so point (i,j) is appended
        // at face start + i·(subdivisions+1) + j.
        for (int i = 0; i <= subdivisions; ++i) {
            for (int j = 0; j <= subdivisions; ++j) {
                Vec3 newPos = new Vec3(newOrigin);
                newPos.addInPlace(vector_x.scaled(j));
                newPos.addInPlace(vector_y.scaled(i));
                mesh.add(newPos.values);
            }
        }
    }


    private void addQuads(int startPos) {

        QuadBuffer quads = model.createQuadBuffer(subdivisions * subdivisions, GL.GL_QUADS);

        for (int i = 0; i < subdivisions; ++i) {
            for (int j = 0; j < subdivisions; ++j) {
                // Corners are (i,j), (i,j+1), (i+1,j+1), (i+1,j); e.g. subdivisions 2, face 0,
                // i=1, j=0 gives 3, 4, 7, 6.
                int startFace = startPos + (i * (subdivisions + 1)) + j;
                quads.putQuad(startFace, startFace + 1,
                        (startFace + subdivisions + 1 + 1),
                        startFace + subdivisions + 1);
            }
        }
        model.add(quads);
    }
}
