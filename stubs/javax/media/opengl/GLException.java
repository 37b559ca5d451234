/* Stand-in for JOGL 1.1.1's javax.media.opengl.GLException: the unchecked error of the GL layer. */
package javax.media.opengl;

public class GLException extends RuntimeException {

    public GLException(String message) {
        super(message);
    }

    public GLException(Throwable cause) {
        super(cause);
    }
}
