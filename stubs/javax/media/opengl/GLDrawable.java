/* Stand-in for JOGL 1.1.1's javax.media.opengl.GLDrawable: the members this project calls. */
package javax.media.opengl;

public interface GLDrawable {

    GLContext createContext(GLContext shareWith);

    void setRealized(boolean realized);

    int getWidth();

    int getHeight();

    void swapBuffers() throws GLException;

    GLCapabilities getChosenGLCapabilities();
}
