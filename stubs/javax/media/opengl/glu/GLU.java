/* Stand-in for JOGL 1.1.1's javax.media.opengl.glu.GLU: JOGL 2.6's GLU for the GL2 profile. */
package javax.media.opengl.glu;

public class GLU extends com.jogamp.opengl.glu.gl2.GLUgl2 {
}
