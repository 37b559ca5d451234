/*
 * Renders a node tree from a movable viewpoint into an offscreen framebuffer and keeps the
 * resulting color texture. The framebuffer needs a GL, so it is created on the first render. The
 * controller's rotation and translation are applied inside a pushed matrix, which is popped at the
 * end.
 */
package unnamed;

import com.sun.opengl.util.texture.Texture;

import javax.media.opengl.GL;

public final class Camera {

    public CameraController2 transform = new CameraController2();
    public ViewSettings viewSettings = new ViewSettings();
    public String name;
    public FrameBuffer framebuffer;
    public Texture lastTexture;

    public Camera() {
        this("A Camera");
    }

    public Camera(String name) {
        this.name = name;
    }

    public final void render(GL gl, GLNode group, boolean evict) {
        if(framebuffer == null){
            framebuffer = new FrameBuffer(gl);
        }
        gl.glPushMatrix();
        gl.glLoadIdentity();
        transform.apply(gl);
        framebuffer.bind();
        // A new texture is created on every render. With evict set the previous texture is
        // disposed; otherwise it is only dropped from lastTexture.
        Texture t = framebuffer.createTexture(GL.GL_COLOR_ATTACHMENT0_EXT, GL.GL_RGB);
        group.render(gl);
        framebuffer.unbind();
        if(lastTexture != null && evict){
            lastTexture.dispose();
        }
        lastTexture = t;
        gl.glPopMatrix();
    }

    @Override
    public final String toString() {
        return this.name;
    }
}
