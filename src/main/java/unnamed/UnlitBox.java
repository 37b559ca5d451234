package unnamed;

import com.sun.opengl.util.texture.Texture;

import java.util.Arrays;
import java.util.List;

import javax.media.opengl.GL;

public final class UnlitBox extends TexturedCube
{
    public UnlitBox(float width, float height, float depth, Texture[] textures)
    {
        this(width, height, depth, Arrays.asList(textures));
        return;
    }

    public UnlitBox(float width, float height, float depth, List textures)
    {
        super(width, height, depth, textures);
        return;
    }

    /**
     * Turns two capabilities off around the cube's drawing and always turns them back on, whatever
     * their state was before.
     */
    @Override
    public final void drawContent(GL gl)
    {
        gl.glDisable('\u0b50');
        gl.glDisable('\u0b71');
        super.drawContent(gl);
        gl.glEnable('\u0b50');
        gl.glEnable('\u0b71');
        return;
    }
}
