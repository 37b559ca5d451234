package unnamed;

import java.util.List;

import javax.media.opengl.GL;

public final class TexturedBoxDisplay extends RenderNode
{
    private List textures;
    private TransformNode displayList;

    /**
     * The box is offset by -100 on each axis, scaled by 50, and compiled once into a display list
     * here.
     */
    public TexturedBoxDisplay(GL gl, String s)
    {
        UnlitBox box;
        this.textures = Loaders.cubeMapLoader.loadAll(s);
        (box = new UnlitBox(-100f, -100f, -100f, textures)).setScale(50f, 50f, 50f);
        this.displayList = new ShapeNode(gl, box);
        return;
    }

    @Override
    public final void render(GL gl)
    {
        gl.glDisable('\u0b71');
        displayList.draw(gl);
        gl.glEnable('\u0b71');
        return;
    }
}
