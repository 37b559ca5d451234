/*
 * Builds a box from six quads over vertex indices 0 to 23, four per face. finish(true) enables
 * normal calculation, so update appends a normal buffer.
 */
package unnamed;

import javax.media.opengl.GL;

public class Cube extends AbstractBox {

    public Cube(float x, float y, float z) {
        super(x, y, z);
        model.finish(true);

        QuadBuffer quads = model.createQuadBuffer(6, GL.GL_QUADS);

        quads.putQuad(3, 2, 1, 0);
        quads.putQuad(4, 5, 6, 7);
        quads.putQuad(11, 10, 9, 8);
        quads.putQuad(12, 13, 14, 15);
        quads.putQuad(19, 18, 17, 16);
        quads.putQuad(20, 21, 22, 23);

        model.add(quads);
        model.update();
    }
}
