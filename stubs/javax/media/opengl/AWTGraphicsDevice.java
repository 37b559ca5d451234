/* Stand-in for JOGL 1.1.1's javax.media.opengl.AWTGraphicsDevice: the AWT screen a configuration is chosen for. */
package javax.media.opengl;

import java.awt.GraphicsDevice;

public class AWTGraphicsDevice {

    final GraphicsDevice device;

    public AWTGraphicsDevice(GraphicsDevice device) {
        this.device = device;
    }
}
