package unnamed;

import java.util.List;

import javax.media.opengl.GL;

public final class TexturedBoxDisplay extends RenderNode
{
    private List textures;
    private TransformNode displayList;

    /**
     * The box has size -2 on each axis (its faces then turn inwards), is scaled by 50 and moved so
     * that it spans -50..50 around the eye, and is compiled once into a display list here.
     */
    public TexturedBoxDisplay(GL gl, String path)
    {
        this.textures = Loaders.cubeMapLoader.loadAll(path);
        UnlitBox box = new UnlitBox(-2f, -2f, -2f, textures);
        box.setScale(50f, 50f, 50f);
        box.translate(50f, 50f, 50f);
        this.displayList = new ShapeNode(gl, box);
    }

    @Override
    public final void render(GL gl)
    {
        gl.glDisable(GL.GL_DEPTH_TEST);
        displayList.draw(gl);
        gl.glEnable(GL.GL_DEPTH_TEST);
    }
}
