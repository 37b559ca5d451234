/*
 * A textured cube drawn with lighting and depth testing switched off, and both switched on again
 * afterwards.
 */
package unnamed;

import com.sun.opengl.util.texture.Texture;

import java.util.Arrays;
import java.util.List;

import javax.media.opengl.GL;

public final class UnlitBox extends TexturedCube
{
    public UnlitBox(float width, float height, float depth, Texture[] textures)
    {
        // Arrays.asList gives a fixed-size list backed by the array, so later changes to the array
        // show through it.
        this(width, height, depth, Arrays.asList(textures));
    }

    public UnlitBox(float width, float height, float depth, List textures)
    {
        super(width, height, depth, textures);
    }

    @Override
    public final void drawContent(GL gl)
    {
        gl.glDisable(GL.GL_LIGHTING);
        gl.glDisable(GL.GL_DEPTH_TEST);
        super.drawContent(gl);
        // Both are switched on whatever their earlier state was.
        gl.glEnable(GL.GL_LIGHTING);
        gl.glEnable(GL.GL_DEPTH_TEST);
    }
}
