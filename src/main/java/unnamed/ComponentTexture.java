package unnamed;

import com.sun.opengl.util.texture.Texture;
import com.sun.opengl.util.texture.TextureIO;

import java.awt.Color;
import java.awt.Component;
import java.awt.Graphics;
import java.awt.image.BufferedImage;

/**
 * Draws a Swing Component into a Texture, which can be used in any
 * OpenGL scene.
 * <br><br>
 * You always must call update() to actually draw the Texture. The texture
 * data is uploaded asynchronously while the OpenGL context is current.
 */
public final class ComponentTexture extends RenderGroup {

    public GLContextHolder app;
    public Scheduler updater;
    public Component component;
    public BufferedImage image;
    public Texture texture;

    /**
     * Constructs an 256x256 Texture.
     */
    public ComponentTexture(GLContextHolder app) {
        this(app, 256);
    }


    /**
     * Constructs an nxn big Texture to paint.
     */
    private ComponentTexture(GLContextHolder app, int textureSize) {
        this.app = app;
        // Texture uploads go through the pause-mode queue rather than running on the caller's
        // thread.
        updater = app.getScheduler().pausableTask;
        int type = BufferedImage.TYPE_4BYTE_ABGR;
        image = new BufferedImage(textureSize, textureSize, type);
        // The texture object is created once; later updates only replace its image data.
        texture = TextureIO.newTexture(image, true);
    }


    public final void setComponent(Component component) {
        this.component = component;
        update();
    }


    public final void update() {
        Graphics g = image.createGraphics();
        g.setColor(Color.RED);
        // The clear always covers 256x256 whatever the image size; only the constructor shown uses
        // 256.
        g.clearRect(0, 0, 256, 256);
        // setComponent must run before update, since component starts as null.
        component.paint(g);
        g.dispose();

        // Invoke asynchron !
        updater.scheduleNow(new Runnable() {

            public final void run() {
                try {
                    // The GL context has to be current on the queue thread before the texture can
                    // be updated; any failure is printed and the update is dropped.
                    app.makeCurrent();
                    System.out.format("Try to update a Swing-based Texture !%n%n");
                    texture.updateImage(TextureIO.newTextureData(image, true));
                } catch (Throwable t) {
                    t.printStackTrace();
                } finally {
                    app.releaseContext();
                }
            }
        });
    }
}
