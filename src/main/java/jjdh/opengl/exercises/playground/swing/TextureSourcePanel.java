/*
 * Mirrors a panel's painting into an OpenGL texture. Each paint draws the panel on screen, draws
 * it again into the demo's image, then queues a task on ignorePauseTask that builds a new texture
 * from that image and disposes the old one.
 */
package jjdh.opengl.exercises.playground.swing;

import com.sun.opengl.util.texture.Texture;
import com.sun.opengl.util.texture.TextureIO;

import java.awt.Graphics;

import javax.swing.JPanel;

import unnamed.GLContextHolder;
import unnamed.Scheduler;

public final class TextureSourcePanel extends JPanel {
	
	public final Scheduler        ignorePauseTask;
	public final GLContextHolder holder;
	public final SwingDemo   demo;

	public TextureSourcePanel(SwingDemo owner, Scheduler ignorePauseTask, GLContextHolder h) {
		super();
		demo = owner;
		this.ignorePauseTask = ignorePauseTask;
		holder = h;
	}

	@Override
	public final void paint(Graphics graphics) {
		super.paint(graphics);
		// paint the panel a second time into the image the texture is made from
		Graphics imageGraphics = demo.image.createGraphics();
		super.paint(imageGraphics);
		imageGraphics.dispose();
		ignorePauseTask.scheduleNow(new Runnable() {
			// Captures the enclosing panel in an instance initializer so run can reach holder and
			// demo.
			public final TextureSourcePanel outer;

			{
				outer = TextureSourcePanel.this;
			}

			@Override
			public void run() {
				System.out.format("Try to update the Texture !%n%n");
				// Texture creation and disposal need a current GL context; the finally releases it
				// even if building the texture throws.
				outer.holder.makeCurrent();
				try {
				final Texture old = outer.demo.texture;
				outer.demo.texture = TextureIO.newTexture(outer.demo.getTextureData());
				// the replaced texture is freed while the context is still current
				old.dispose();
				} finally {
				outer.holder.releaseContext();
				}
			}
			

		});
	}

}
