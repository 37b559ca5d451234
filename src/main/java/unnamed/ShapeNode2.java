/*
 * A render group whose render applies its appearance before rendering its child nodes, so that
 * state is set while they draw.
 */
package unnamed;

import javax.media.opengl.GL;

public class ShapeNode2 extends RenderGroup
{

    private Appearance appearance;

    public ShapeNode2(Appearance appearance)
    {
        this.appearance = appearance;
    }
    
    public ShapeNode2(Appearance appearance, GLNode... nodes)
    {
        super(nodes);
        this.appearance = appearance;
    }
    
    @Override
    public void render(GL gl)
    {
        appearance.apply(gl);
        super.render(gl);
    }
}
