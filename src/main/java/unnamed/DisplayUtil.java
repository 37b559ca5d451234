/*
 * Static helpers around the default screen device that pick between a borderless full-screen frame
 * and a plain window, storing the chosen frame on the GLContextHolder. initDisplay is the entry
 * point: it either takes over the screen and switches the display mode, or falls back to a JFrame
 * of defaultSize titled by the program.
 */
package unnamed;

import java.awt.Dimension;
import java.awt.DisplayMode;
import java.awt.Frame;
import java.awt.GraphicsDevice;
import java.awt.GraphicsEnvironment;
import java.awt.Window;
import java.util.Arrays;

import javax.swing.JFrame;

import jjdh.opengl.program.OpenGLProgram;

/**
 * Can be a part of OpenGL Program in some platform independent
 * full screen mode.
 */
public final class DisplayUtil {
    /**
     * Non-final public field, read each time createFrame runs to size the windowed JFrame.
     */
    public static Dimension defaultSize = new Dimension(650, 650);

    public static final GraphicsEnvironment graphicsEnvironment =
            GraphicsEnvironment.getLocalGraphicsEnvironment();
    public static final GraphicsDevice screenDevice = graphicsEnvironment.getDefaultScreenDevice();

    private DisplayUtil() {
    }

    public static boolean isFullScreenSupported() {
        return screenDevice.isFullScreenSupported();
    }


    public static DisplayMode[] getDisplayModes() {
        return screenDevice.getDisplayModes();
    }

    
    public static DisplayMode getDisplayMode() {
        return screenDevice.getDisplayMode();
    }


    public static void exitFullScreen() {
        setFullScreenWindow(null);
    }
    

    public static void setFullScreenWindow(Window window) {
        screenDevice.setFullScreenWindow(window);
    }
    

    public static void setDisplayMode(DisplayMode mode) {
        // Null and modes the device does not report are ignored, so the current mode stays.
        if ((mode != null) && Arrays.asList(getDisplayModes()).contains(mode)) {
            screenDevice.setDisplayMode(mode);
        }
    }


    private static void createFrame(GLContextHolder app, OpenGLProgram program) {
        createWindow(app, program, defaultSize);
    }


    private static void createWindow(GLContextHolder app, OpenGLProgram program, Dimension size) {
        JFrame win = new JFrame();
        win.setTitle(program.getTitle());
        win.setSize(size);
        app.frame = win;
    }

    public static void initDisplay(GLContextHolder app, OpenGLProgram program, 
                                   boolean enabled, DisplayMode mode) {

        // Full screen needs both the flag and device support; the previous mode is saved in
        // app.displayMode first, and mode must be non-null here because its refresh rate is read.
        if (enabled && isFullScreenSupported()) {
            app.displayMode = getDisplayMode();
            Frame win = new Frame();
            win.setUndecorated(true);
            win.setIgnoreRepaint(true);
            win.setResizable(false);
            app.frame = win;
            
            // A refresh rate of 0 is DisplayMode.REFRESH_RATE_UNKNOWN, so targetFps keeps its
            // value then.
            int refreshRate = mode.getRefreshRate();
            if (refreshRate != 0) {
                app.targetFps = refreshRate;
            }
            // AWT supports display mode changes only in full-screen exclusive mode, so the window
            // is made full screen first.
            setFullScreenWindow(win);
            setDisplayMode(mode);
            return;
        }
        // The windowed frame is only created, titled and sized here, not made visible.
        createFrame(app, program);
    }
}
