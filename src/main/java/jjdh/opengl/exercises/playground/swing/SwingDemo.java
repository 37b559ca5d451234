/*
 * Shows a live Swing panel as an OpenGL texture on a quad. start creates a 256x256 image and a
 * first texture from it, and builds a Geometry2 scene that draws a textured 4x4 quad at z = -1. It
 * then opens a JFrame holding a TextureSourcePanel with a toggle button; the panel paints itself
 * into image and, on ignorePauseTask, replaces texture. render draws only the scene.
 */
package jjdh.opengl.exercises.playground.swing;

import com.sun.opengl.util.texture.Texture;
import com.sun.opengl.util.texture.TextureData;
import com.sun.opengl.util.texture.TextureIO;

import java.awt.image.BufferedImage;

import javax.media.opengl.GL;
import javax.swing.JButton;
import javax.swing.JFrame;
import javax.swing.JPanel;

import jjdh.opengl.program.StandardOpenGLProgram;

import unnamed.GLContextHolder;
import unnamed.Geometry2;
import unnamed.Scheduler;
import unnamed.TransformNode;

public class SwingDemo extends StandardOpenGLProgram {
    public Texture          texture;
    public BufferedImage    image;
    public TransformNode    scene;
    
    @Override
    public final void start(GLContextHolder context) {
        super.start(context);
        gl.glDisable(GL.GL_LIGHTING);
        gl.glEnable(GL.GL_TEXTURE_2D);
        // 256x256 with alpha; the panel paints itself into this image, and getTextureData turns it
        // into texture data.
        image = new BufferedImage(256, 256, BufferedImage.TYPE_4BYTE_ABGR);
        texture = TextureIO.newTexture(getTextureData());
        texture.bind();
        scene = new Geometry2() {

            @Override
            public final void drawContent(GL gl) {
                // Reads texture through the outer field on every draw, so the texture
                // TextureSourcePanel swaps in is picked up without touching the scene.
                SwingDemo.this.texture.bind();
                gl.glColor3f(1F, 1F, 1F);
                gl.glBegin(GL.GL_QUADS);
                // Texture t is 1 along the bottom edge (y = -2) and 0 along the top (y = 2).
                gl.glTexCoord2f(0F, 1F);
                gl.glVertex3f(-2F, -2F, -1F);
                gl.glTexCoord2f(1F, 1F);
                gl.glVertex3f(2F, -2F, -1F);
                gl.glTexCoord2f(1F, 0F);
                gl.glVertex3f(2F, 2F, -1F);
                gl.glTexCoord2f(0F, 0F);
                gl.glVertex3f(-2F, 2F, -1F);
                gl.glEnd();
            }

        };
        Scheduler ignorePauseTask = context.getScheduler().ignorePauseTask;
        JFrame frame = new JFrame();
        JPanel panel = new TextureSourcePanel(this, ignorePauseTask, context);
        JButton button = new JButton("<html><h3>Klick</h3> me !<html>");
        button.addActionListener(new ButtonToggleListener(this, button, panel));
        panel.add(button);
        frame.add(panel);
        frame.setSize(256, 256);
        frame.setVisible(true);
    }

    public final TextureData getTextureData() {
        // The true flag asks TextureIO to build mipmaps; each call makes new data from the image's
        // current pixels.
        return TextureIO.newTextureData(image, true);
    }

    @Override
    public final void render() {
        scene.draw(gl);
    }
}
