/*
 * Holds the GL and GLU taken from a context. On setBounds it enables depth testing, sets a 45°
 * perspective projection and places the model view at z = 7 looking at the origin. The display,
 * prepare and dispose hooks do nothing here. init must run before setBounds, which uses both
 * fields.
 */
package unnamed;

import java.awt.Rectangle;

import javax.media.opengl.GL;
import javax.media.opengl.glu.GLU;

/**
 * Base <code>SceneRenderable</code> holding the GL context and setting up a perspective view.
 */
public class GLRenderer implements SceneRenderable {

    public GL gl;
    public GLU glu;

    public void init(GLContextHolder context) {
        this.gl = context.getGL();
        this.glu = context.getGLU();
    }
    
    public void display(){}

    public void prepare(){}

    public void dispose() {
    }

    public void setBounds(Rectangle view) {
        gl.glEnable(GL.GL_DEPTH_TEST);
        gl.glMatrixMode(GL.GL_PROJECTION);
        gl.glLoadIdentity();
        // The aspect ratio is width over height in double, since Rectangle.getWidth returns a
        // double. The near plane is 1 and the far plane 100.
        glu.gluPerspective(45, view.getWidth() / view.getHeight(), 1, 100);
        gl.glMatrixMode(GL.GL_MODELVIEW);
        gl.glLoadIdentity();
        glu.gluLookAt(0, 0, 7, 0, 0, 0, 0, 1, 0);
    }
    
}
