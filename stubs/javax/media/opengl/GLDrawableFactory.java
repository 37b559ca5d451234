/*
 * Stand-in for JOGL 1.1.1's javax.media.opengl.GLDrawableFactory, handing on to JOGL 2.6: it chooses a
 * GL2 configuration for an AWT screen and makes on-screen drawables on a plain AWT component.
 */
package javax.media.opengl;

import java.awt.Component;
import java.awt.GraphicsDevice;

import com.jogamp.nativewindow.AbstractGraphicsDevice;
import com.jogamp.nativewindow.GraphicsConfigurationFactory;
import com.jogamp.nativewindow.VisualIDHolder;
import com.jogamp.nativewindow.awt.AWTGraphicsScreen;
import com.jogamp.opengl.GLCapabilitiesImmutable;
import com.jogamp.opengl.GLProfile;

/**
 * Both factory methods ignore their chooser argument in this stub, whereas JOGL 1 uses a non-null
 * chooser to pick among the offered capabilities.
 */
public class GLDrawableFactory {

    private static final GLDrawableFactory FACTORY;

    static {
        GLProfile.initSingleton();
        FACTORY = new GLDrawableFactory();
    }

    public static GLDrawableFactory getFactory() {
        return FACTORY;
    }

    public AWTGraphicsConfiguration chooseGraphicsConfiguration(GLCapabilities caps, Object chooser,
            AWTGraphicsDevice device) {
        return new AWTGraphicsConfiguration(choose(caps, device.device));
    }

    public GLDrawable getGLDrawable(Component target, GLCapabilities caps, Object chooser) {
        return new AWTGLDrawable(target, caps == null ? new GLCapabilities() : caps);
    }

    static com.jogamp.nativewindow.awt.AWTGraphicsConfiguration choose(GLCapabilities caps, GraphicsDevice device) {
        return (com.jogamp.nativewindow.awt.AWTGraphicsConfiguration) GraphicsConfigurationFactory
                .getFactory(com.jogamp.nativewindow.awt.AWTGraphicsDevice.class, GLCapabilitiesImmutable.class)
                .chooseGraphicsConfiguration(caps, caps, null,
                        AWTGraphicsScreen.createScreenDevice(device, AbstractGraphicsDevice.DEFAULT_UNIT),
                        VisualIDHolder.VID_UNDEFINED);
    }
}
