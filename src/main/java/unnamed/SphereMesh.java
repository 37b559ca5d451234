/*
 * Builds a sphere resting on y = 0 from rings of vertices plus a north and a south pole vertex. It
 * is tessellated into a triangle fan for each cap and a quad strip between each pair of
 * neighbouring rings. The texture u coordinate runs from 0 to 1 around each ring, and v runs from
 * top to bottom.
 */
package unnamed;

import javax.media.opengl.GL;

public final class SphereMesh extends AbstractGLObject {
    
    public final int stride;

    public SphereMesh(float radius, int derivate, int slices) {
        if(radius <= 0 || derivate < 1 || slices < 3){
            throw new IllegalArgumentException();
        }
        
        
        //++slices because of Start/Endcap
        stride = slices + 1;
        
        final int HEIGHT = derivate + 1;
        float diameter = 2 * radius;
        // Example: derivate 3 and slices 8 give stride 9 and length 2 + 27 = 29, with the north
        // pole at 27 and the south pole at 28.
        int length = 2 + derivate * stride;
        final int northIndex = length - 2;
        final int southIndex = length - 1;
        
        // create the vertex buffer...
        VertexList vertices = model.createVertexList(length);
        Mesh texCoords = model.createMesh(length);

        for (int i = 0; i < derivate; i++) {
            // height of each derivate...
            double ringY = radius * Math.cos((Math.PI * (i + 1) / HEIGHT));
            // Ring i sits at angle π(i+1)/(derivate+1) from the top, so the poles at 0 and π are
            // not part of any ring. Example: derivate 1 gives a single ring at the equator.
            double ringRadius = radius * Math.sin((Math.PI * (i + 1) / HEIGHT));
            // shift so the sphere rests on y = 0
            ringY = ringY + radius;
            // j runs up to slices inclusive, so the last vertex repeats the first position with u
            // = 1 and the texture wraps without a seam.
            for (int j = 0; j <= slices; j++) {
                double theta = 2 * Math.PI * j / slices;
                final double x = ringRadius * Math.cos(theta);
                final double z = ringRadius * Math.sin(theta) * -1d;
                vertices.add((float) x, (float) ringY, (float) z);
                texCoords.add((float)j/slices, (float)(i + 1)/HEIGHT);
            }
        }
        
        // After the shift by radius, the north pole sits at height 2·radius.
        vertices.add(0, diameter, 0);
        texCoords.add(0.5f, 0);
        
        vertices.add(0, 0, 0);
        texCoords.add(0.5f, 1);
        
        //Top Cap
        model.finish(true);
        TriangleBuffer triangleBuffer = model.createTriangleBuffer(slices, GL.GL_TRIANGLE_FAN);
        // The fan starts at the north pole and walks ring 0, giving slices triangles that end at
        // index(0, slices), the copy of the first vertex.
        triangleBuffer.addTriangle(northIndex, index(0, 0), index(0, 1));
        for(int i = 2; i <= slices; i++){
            triangleBuffer.addVertex(index(0, i));
        }
        model.add(triangleBuffer);
        
        //Body
        if(derivate > 1){
        for (int i = 0; i < derivate - 1; i++) {
                QuadBuffer quadBuffer = model.createQuadBuffer(slices, GL.GL_QUAD_STRIP);

                // Each strip starts with the quad between rings i and i+1 at slice 0 and adds one
                // pair per slice, slices quads in all.
                quadBuffer.putQuad(index(i, 0), index(i+1, 0), index(i, 1), index(i + 1, 1));

                for (int j = 2; j <= slices; j++) {
                    quadBuffer.putStripPair(index(i, j), index(i+1, j));
                }
                model.add(quadBuffer);
            }
        }
 
        //Bottom Cap
        triangleBuffer = model.createTriangleBuffer(slices, GL.GL_TRIANGLE_FAN);
        // The bottom fan walks the last ring in reverse, the opposite direction from the top fan.
        triangleBuffer.addTriangle(southIndex, index(derivate - 1, slices), index(derivate - 1, slices - 1));
        for(int i = slices - 2; i >= 0 ; i--){
            triangleBuffer.addVertex(index(derivate - 1, i));
        }
        model.add(triangleBuffer);
        
        // tesselate and add
        model.update();
    }

    private int index(int i, int j) {
        // j % stride only changes j when j ≥ stride; the callers pass j from 0 to slices, which is
        // below stride.
        return i * stride + (j % stride);
    }
}
