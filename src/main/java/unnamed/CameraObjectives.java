package unnamed;

import javax.media.opengl.GL;
import javax.media.opengl.glu.GLU;

/**
 * The objectives a camera can look through. The first is the default.
 */
public enum CameraObjectives {

    /** Perspective view, from 1 to 1000 units before the eye. */
    NORMAL {
        public void apply(GL gl, int width, int height) {
            // Math.max keeps the aspect ratio finite when the height is 0, e.g. for a minimized
            // window.
            new GLU().gluPerspective(45, (double) width / Math.max(height, 1), 1, 1000);
        }
    },
    /** Wide angle perspective view, from 1 to 1000 units before the eye. */
    WIDE_ANGLE {
        public void apply(GL gl, int width, int height) {
            new GLU().gluPerspective(90, (double) width / Math.max(height, 1), 1, 1000);
        }
    },
    /** Parallel view, one unit per pixel. */
    ORTHOGONAL {
        public void apply(GL gl, int width, int height) {
            // Centered on the eye: an 800 x 600 view spans -400 to 400 by -300 to 300.
            gl.glOrtho(-width / 2.0, width / 2.0, -height / 2.0, height / 2.0, 1, 1000);
        }
    };

    /** Multiplies the projection matrix with this objective. */
    public abstract void apply(GL gl, int width, int height);

    public static Object[] getObjectives() {
        return values();
    }
}
