/* Stand-in for JOGL 1.1.1's com.sun.opengl.util.texture.Texture: a JOGL 2.6 texture used through the current GL. */
package com.sun.opengl.util.texture;

import com.jogamp.opengl.GL;
import com.jogamp.opengl.GLContext;

public class Texture {

    final com.jogamp.opengl.util.texture.Texture texture;

    Texture(com.jogamp.opengl.util.texture.Texture texture) {
        this.texture = texture;
    }

    private static GL gl() {
        return GLContext.getCurrentGL();
    }

    public void enable() {
        texture.enable(gl());
    }

    public void disable() {
        texture.disable(gl());
    }

    public void bind() {
        texture.bind(gl());
    }

    public int getTarget() {
        return texture.getTarget();
    }

    public int getTextureObject() {
        return texture.getTextureObject(gl());
    }

    public int getWidth() {
        return texture.getWidth();
    }

    public int getHeight() {
        return texture.getHeight();
    }

    public void setTexParameteri(int name, int value) {
        texture.setTexParameteri(gl(), name, value);
    }

    public void updateImage(TextureData data) {
        texture.updateImage(gl(), data.data);
    }

    /**
     * Updates one face of a cube-map texture. As in JOGL 1.1.1 a texture keeps the target it was made with, so a
     * 2D texture stays a usable 2D texture (JOGL 2.6 would turn it into an incomplete cube map).
     */
    public void updateImage(TextureData data, int target) {
        if (texture.getTarget() == com.jogamp.opengl.GL.GL_TEXTURE_CUBE_MAP) {
            texture.updateImage(gl(), data.data, target);
        }
    }

    public void dispose() {
        texture.destroy(gl());
    }
}
