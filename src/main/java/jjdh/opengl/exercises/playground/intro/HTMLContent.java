/*
 * Renders the Muppet Show HTML resource to an image with HTMLTools and binds it as a texture once,
 * in start. start also loads the theme sound and schedules two one-shot tasks on the pausable
 * scheduler: after 10 seconds the volume goes to its maximum, and after 15 seconds the theme
 * stops. render draws a 20 by 20 textured quad at z = 0.
 */
package jjdh.opengl.exercises.playground.intro;

import java.awt.image.BufferedImage;
import java.util.concurrent.TimeUnit;

import javax.media.opengl.GL;
import javax.sound.sampled.FloatControl;

import jjdh.opengl.core.texture.HTMLTools;
import jjdh.opengl.program.StandardOpenGLProgram;

import unnamed.AudioControl;
import unnamed.GLContextHolder;
import unnamed.ImageTexture;
import unnamed.Scheduler;
import unnamed.SoundManager;

public class HTMLContent extends StandardOpenGLProgram {
    
    public ImageTexture pageTexture;
    
    @Override
    public final void start(final GLContextHolder holder) {
        super.start(holder);
        gl.glDisable(GL.GL_LIGHTING);
        gl.glEnable(GL.GL_TEXTURE_2D);
        
        final String pageName = "jjdh|opengl|data|html|Muppet Show.html";
        
        final BufferedImage content = HTMLTools.renderHtmlResource(pageName);
        pageTexture = new ImageTexture(content);
        // render never binds a texture, so it relies on this texture staying bound.
        pageTexture.texture.bind();
        
        final AudioControl theme = SoundManager.getInstance().load("muppetshow|theme.ogg");
      
        final Scheduler scheduler = holder.getScheduler().pausableTask;
        scheduler.scheduleOnce(10L, TimeUnit.SECONDS, new Runnable() {
            public final void run() {
                // The volume control can be null; in that case the volume is left unchanged, but
                // the print still runs and shows null.
                FloatControl c = theme.getVolumeControl();
                if (c != null)
                  c.setValue(c.getMaximum());
                System.out.format("Volume = %s%n", c);
            }
        });
        scheduler.scheduleOnce(15L, TimeUnit.SECONDS, new Runnable() {
            public final void run() {
              theme.stop();
            }
        });
    }

    @Override
    public final void render() {
        super.render();
        
        float size = 10.0f;
        gl.glBegin(GL.GL_QUADS);
        {
            // The image's top row is at t = 0, so the top edge gets t = 0.
            gl.glTexCoord2f(0.0f, 1.0f);
            // For example, this bottom-left corner (-10, -10) gets t = 1, the image's bottom row.
            gl.glVertex3f(-size, -size, 0.0f);
            gl.glTexCoord2f(1.0f, 1.0f);
            gl.glVertex3f(size, -size, 0.0f);
            gl.glTexCoord2f(1.0f, 0.0f);
            gl.glVertex3f(size, size, 0.0f);
            gl.glTexCoord2f(0.0f, 0.0f);
            gl.glVertex3f(-size, size, 0.0f);
        }
        gl.glEnd();
    }

}
