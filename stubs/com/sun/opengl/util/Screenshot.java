/* Stand-in for JOGL 1.1.1's com.sun.opengl.util.Screenshot: reads the current context's framebuffer. */
package com.sun.opengl.util;

import java.awt.image.BufferedImage;
import java.nio.ByteBuffer;

import com.jogamp.common.nio.Buffers;
import com.jogamp.opengl.GL;
import com.jogamp.opengl.GLContext;

public class Screenshot {

    public static BufferedImage readToBufferedImage(int width, int height) {
        GL gl = GLContext.getCurrentGL();
        ByteBuffer pixels = Buffers.newDirectByteBuffer(width * height * 3);
        gl.glPixelStorei(GL.GL_PACK_ALIGNMENT, 1);
        // Pack alignment stays 1 afterwards; JOGL's Screenshot restores the pixel storage modes it
        // changes.
        gl.glReadPixels(0, 0, width, height, GL.GL_RGB, GL.GL_UNSIGNED_BYTE, pixels);
        BufferedImage image = new BufferedImage(width, height, BufferedImage.TYPE_INT_RGB);
        for (int y = 0; y < height; y++) {
            for (int x = 0; x < width; x++) {
                int i = ((height - 1 - y) * width + x) * 3;
                image.setRGB(x, y, (pixels.get(i) & 0xff) << 16 | (pixels.get(i + 1) & 0xff) << 8 | pixels.get(i + 2) & 0xff);
            }
        }
        return image;
    }
}
