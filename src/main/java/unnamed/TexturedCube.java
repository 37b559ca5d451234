/*
 * Box drawing each of its six faces with its own texture, indexing vertices 0–23 of the inherited
 * model through a six-quad buffer and a render callback added to the model.
 */
package unnamed;

import com.sun.opengl.util.texture.Texture;

import java.util.Arrays;
import java.util.List;

import javax.media.opengl.GL;

public class TexturedCube extends AbstractBox {

    private List textures;
    private QuadBuffer faces;

    public TexturedCube(float x, float y, float z, Texture[] textures) {
        this(x, y, z, Arrays.asList(textures));
    }


    public TexturedCube(float x, float y, float z, List textures) {
        super(x, y, z);

        // Exactly six textures are needed; the list reference is kept, so face i uses
        // textures.get(i) at draw time.
        if (textures.size() != 6) {
            throw new IllegalArgumentException();
        }
        this.textures = textures;
        faces = model.createQuadBuffer(6, GL.GL_QUADS);

        faces.putQuad(12, 13, 14, 15);
        faces.putQuad(11, 10, 9, 8);
        faces.putQuad(20, 21, 22, 23);
        faces.putQuad(19, 18, 17, 16);
        faces.putQuad(3, 2, 1, 0);
        faces.putQuad(4, 5, 6, 7);

        GLCallback render = new GLCallback() {
            
            public final void render(GL gl) {
                // Each quad is drawn alone with its texture enabled and bound, and texturing is
                // disabled before the next face.
                for (int i = 0; i < 6; ++i) {
                    ((Texture)TexturedCube.this.textures.get(i)).enable();
                    ((Texture)TexturedCube.this.textures.get(i)).bind();
                    faces.drawPrimitives(gl, i);
                    ((Texture)TexturedCube.this.textures.get(i)).disable();
                }
            }
        };

        model.add(render);
        model.update();
    }
}
