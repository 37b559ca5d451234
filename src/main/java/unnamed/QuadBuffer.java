/*
 * Index buffer for quads drawn either as separate quads or as one quad strip. Each quad's vertex
 * indices are passed on to a NormalCalculator as they are added. In GL_QUADS mode only putQuad is
 * used. In strip mode putQuad must come first to start the strip, and putStripPair then extends it
 * using the last two indices kept in lastIndexC and lastIndexD.
 */
package unnamed;

import javax.media.opengl.GL;

public final class QuadBuffer extends IndexedNode {

    public QuadBuffer(NormalCalculator normals, int amount, int mode){
        super(normals, mode);
        switch(mode){
            case GL.GL_QUADS:
                // Example: 10 separate quads need 40 indices, but a strip needs only 4 + 2·9 = 22,
                // since each quad after the first shares two indices with the one before.
                allocateInts(amount * 4);
                break;
            case GL.GL_QUAD_STRIP:
                allocateInts(4 + 2 * (amount - 1));
                break;
            default:
                throw new IllegalArgumentException("Expecting GL_QUADS or GL_QUADS_STRIP");
        }
    }
    
    public final void putQuad(int a, int b, int c, int d){
        if(mode == GL.GL_QUADS){
            indexBuffer.put(a).put(b).put(c).put(d);
            normals.accumulateQuad(a, b, c, d);
        }else if(indexBuffer.position() == 0){
            //TODO: be mindful of the vertex order. Unfortunately QUAD_STRIP wants Vertices in a wrong order.
            indexBuffer.put(a).put(b).put(c).put(d);
            // d and c are passed swapped, the same order putStripPair uses for the later quads.
            normals.accumulateQuad(a, b, d, c);
            lastIndexC = c;
            lastIndexD = d;
        }else{
            // Strip mode accepts putQuad only while the buffer is still empty.
            throw new IllegalArgumentException("GLQuadBuffer is in wrong Mode for this operation");
        }
    }
    
    private int lastIndexC, lastIndexD;

    public final void putStripPair(int c, int d){
        if(mode == GL.GL_QUAD_STRIP && indexBuffer.position() != 0){
            indexBuffer.put(c).put(d);
            // Each new quad is made of the previous pair and the new pair.
            normals.accumulateQuad(lastIndexC, lastIndexD, d, c);
            lastIndexC = c;
            lastIndexD = d;
        }else{
            throw new IllegalArgumentException("GLQuadBuffer is in wrong Mode for this operation");
        }
    }

    public final void drawPrimitives(GL gl, int primitive){
        switch(mode){
            case GL.GL_QUADS:
                // Buffer.position(n) moves the buffer and returns it, so drawing starts at index
                // primitive·4 for a quad. Strip quad i starts at 2·i and spans four indices shared
                // with its neighbours.
                gl.glDrawElements(mode, 4, GL.GL_UNSIGNED_INT, indexBuffer.position(primitive * 4));
                break;
            case GL.GL_QUAD_STRIP:
                gl.glDrawElements(mode, 4, GL.GL_UNSIGNED_INT, indexBuffer.position(primitive * 2));
                break;
        }
    }
}
