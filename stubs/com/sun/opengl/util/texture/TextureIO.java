/* Stand-in for JOGL 1.1.1's com.sun.opengl.util.texture.TextureIO, handing on to JOGL 2.6 (GL2 profile). */
package com.sun.opengl.util.texture;

import java.awt.image.BufferedImage;

import com.jogamp.opengl.GLContext;
import com.jogamp.opengl.GLProfile;
import com.jogamp.opengl.util.texture.awt.AWTTextureIO;

public class TextureIO {

    public static Texture newTexture(int target) {
        return new Texture(new com.jogamp.opengl.util.texture.Texture(target));
    }

    public static Texture newTexture(BufferedImage image, boolean mipmap) {
        return new Texture(AWTTextureIO.newTexture(GLProfile.get(GLProfile.GL2), image, mipmap));
    }

    public static Texture newTexture(TextureData data) {
        return new Texture(new com.jogamp.opengl.util.texture.Texture(GLContext.getCurrentGL(), data.data));
    }

    public static TextureData newTextureData(BufferedImage image, boolean mipmap) {
        return new TextureData(AWTTextureIO.newTextureData(GLProfile.get(GLProfile.GL2), image, mipmap));
    }
}
