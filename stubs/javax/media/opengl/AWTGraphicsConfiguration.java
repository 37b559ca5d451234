/* Stand-in for JOGL 1.1.1's javax.media.opengl.AWTGraphicsConfiguration: the AWT configuration JOGL 2.6 chose. */
package javax.media.opengl;

import java.awt.GraphicsConfiguration;

public class AWTGraphicsConfiguration {

    final com.jogamp.nativewindow.awt.AWTGraphicsConfiguration config;

    AWTGraphicsConfiguration(com.jogamp.nativewindow.awt.AWTGraphicsConfiguration config) {
        this.config = config;
    }

    public GraphicsConfiguration getGraphicsConfiguration() {
        return config.getAWTGraphicsConfiguration();
    }
}
