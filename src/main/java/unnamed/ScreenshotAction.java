/*
 * Captures the current OpenGL frame and shows it in a new window. toggle only schedules the
 * capture on the pausable scheduler; the task makes the GL context current, reads the drawable's
 * full size into an image, releases the context, then opens a JFrame matching the main window's
 * size and position.
 */
package unnamed;

import com.sun.opengl.util.Screenshot;

import java.awt.Dimension;
import java.awt.Frame;
import java.awt.image.BufferedImage;

import javax.media.opengl.GLException;
import javax.swing.ImageIcon;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.WindowConstants;

/**
 * Makes Screenshot.
 */
public final class ScreenshotAction implements ToggleCommand {

    public final GLContextHolder app;
    public Runnable screenshotTask = new Runnable() {
        public final void run() {
            try {
                app.makeCurrent();
                BufferedImage buffer;
                try {
                    // Pixels can only be read with the context current on this thread; the inner
                    // finally releases it even if the read fails, before any Swing work starts.
                    buffer = Screenshot.readToBufferedImage(app.getDrawable().getWidth(), app.getDrawable().getHeight());
                } finally {
                    app.releaseContext();
                }
                // Closing this window disposes only it, leaving the main window open.
                JFrame frame = new JFrame();
                frame.setTitle("A Screenshot");
                frame.setDefaultCloseOperation(WindowConstants.DISPOSE_ON_CLOSE);
                JLabel label = new JLabel(new ImageIcon(buffer));
                frame.add(label);
                Frame mainWindow = app.getFrame();
                Dimension mainDimension = mainWindow.getSize();
                frame.setSize(mainDimension);
                frame.setLocation(mainWindow.getLocation());
                frame.setVisible(true);
                frame.addWindowListener(new ScreenshotWindowListener(this, mainWindow));
            } catch (GLException ex) {
                ex.printStackTrace();
            }
        }
    };

    
    public ScreenshotAction(GLContextHolder app) {
        this.app = app;
    }

    
    public final void toggle() {
        app.getScheduler().pausableTask.scheduleNow(screenshotTask);
    }


    public final String getDescription() {
        return "Makes Screenshot of this OpenGL applications.";
    }
}
