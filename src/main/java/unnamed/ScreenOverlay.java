/*
 * Shows a borderless window holding a prepared picture. create loads the picture and draws text on
 * it once. Each time the window is made visible, the screen area under the window is captured and
 * the picture is drawn over it, so transparent parts show what lies beneath. paint draws that
 * combined image.
 */
package unnamed;

import java.awt.Color;
import java.awt.Font;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.Rectangle;
import java.awt.Robot;
import java.awt.image.BufferedImage;

import javax.swing.JWindow;

public final class ScreenOverlay
{
    public JWindow window;
    /**
     * The prepared picture. capture holds the combined image that paint draws.
     */
    public BufferedImage image;
    public BufferedImage capture;

    private ScreenOverlay(BufferedImage image)
    {
        this.image = image;
        window = new JWindow()
        {
            @Override
            public final void paint(Graphics graphics)
            {
                graphics.drawImage(capture, 0, 0, null);
            }
        };
        // The size is set before centering on the screen, so the centering uses the final size.
        window.setSize(image.getWidth(), image.getHeight());
        window.setLocationRelativeTo(null);
    }

    public final void setVisible(boolean visible)
    {
        if (visible)
        {
            // The capture is taken before the window appears, so the screenshot does not contain
            // the window itself.
            captureScreen();
        }
        this.window.setVisible(visible);
    }

    public final void close()
    {
        window.dispose();
    }

    private void captureScreen()
    {
        try
        {
            this.capture = captureWindowArea();
            // Pixels with alpha blend over the screenshot instead of replacing it.
            this.capture.getGraphics().drawImage(this.image, 0, 0, null);
        }
        catch (Exception exception)
        {
            exception.printStackTrace();
            // Any failure, including a null screenshot that makes getGraphics throw, falls back to
            // the plain picture.
            capture = image;
        }
    }

    private BufferedImage captureWindowArea()
    {
        BufferedImage screenshot;
        // These are the window's screen coordinates, since it is a top-level window.
        Rectangle rectangle = this.window.getBounds();

        try
        {
            screenshot = new Robot().createScreenCapture(rectangle);
        }
        catch (Exception exception)
        {
            System.err.println(exception);
            screenshot = null;
        }
        return screenshot;
    }

    /**
     * Draws the same text twice, in green and then in yellow offset by 7 and 3, so the yellow lies
     * over the green. A load failure reaches the caller.
     */
    public static ScreenOverlay create()
    {
        Font font;
        Graphics2D d;
        BufferedImage image = null;

        try
        {
            image = Loaders.imageLoader.load("atari.png");
            font = Loaders.fontLoader.load("annifont.ttf");
            TextUtil.drawText(d = image.createGraphics(), "jjdh", font, Color.GREEN, 90f);
            TextUtil.drawTextAt(d, "jjdh", font, Color.YELLOW, 7, 3, 90f);

        }
        catch (Throwable throwable)
        {
            throw new RuntimeException(throwable);
        }
        return new ScreenOverlay(image);
    }
}
