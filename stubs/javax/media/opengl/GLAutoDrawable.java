/* Stand-in for JOGL 1.1.1's javax.media.opengl.GLAutoDrawable: a drawable that hands out its GL. */
package javax.media.opengl;

public interface GLAutoDrawable extends GLDrawable {

    GL getGL();
}
