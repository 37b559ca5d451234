/* Stand-in for JOGL 1.1.1's javax.media.opengl.glu.GLUtessellatorCallbackAdapter: JOGL 2.6's, with empty callbacks. */
package javax.media.opengl.glu;

public class GLUtessellatorCallbackAdapter extends com.jogamp.opengl.glu.GLUtessellatorCallbackAdapter {
}
