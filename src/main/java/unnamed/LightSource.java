/*
 * A render node that sends its stored position to OpenGL as its light's position before rendering.
 */
package unnamed;

import javax.media.opengl.GL;

public class LightSource extends RenderNode{

    /**
     * Homogeneous x, y, z, w; all four are 0 until setPosition sets them and fixes w at 1.
     */
    public float[] position;


    public LightSource(){
        position = new float[4];
    }
    
    public final void setPosition(float x, float y, float z){
        position[0] = x;
        position[1] = y;
        position[2] = z;
        position[3] = 1; //positional light, not infinitely far away
    }

    private void applyPosition(GL gl){
        if(position != null){
            // glLight comes from RenderNode. OpenGL transforms the position by the model view
            // matrix in effect at this call.
            gl.glLightfv(glLight, GL.GL_POSITION, position, 0);
        }
    }

    @Override
    public void preRender(GL gl){
        super.preRender(gl);
        applyPosition(gl);
    }

}
