package unnamed;

import com.sun.opengl.util.texture.Texture;
import com.sun.opengl.util.texture.TextureIO;

import javax.media.opengl.GL;

/**
 * Creates a new frame buffer.
 */
public final class FrameBuffer {

    /**
     * The OpenGL context.
     */
    private GL gl;

    /**
     * The framebuffer ID.
     */
    private int[] framebufferId;

    /**
     * The binding of the framebuffer.
     */
    private int[] previousBinding;

    /**
     * The frame buffer.
     * 
     * @param gl
     *            The OpenGL context.
     */
    public FrameBuffer(final GL gl)
    {
        super();
        this.gl = gl;
        createFramebuffer();
        previousBinding = new int[1];
        // Binding and then restoring at once leaves the current binding unchanged after
        // construction, as long as it is not this buffer.
        bind();
        restoreBinding();
    }

    /**
     * Restores any changed bindings to the previos.
     */
    private void restoreBinding()
    {
        // The skip only works when restoreBinding follows a bind that saved the previous binding.
        if (framebufferId[0] != previousBinding[0]) {
            gl.glBindFramebufferEXT(GL.GL_FRAMEBUFFER_EXT, previousBinding[0]);
        }
    }

    /**
     * Binds the frame buffer.
     */
    public final void bind()
    {
        // The current binding is saved so that restoreBinding can put it back. A nested bind
        // overwrites the saved value.
        gl.glGetIntegerv(GL.GL_FRAMEBUFFER_BINDING_EXT, previousBinding, 0);
        if (framebufferId[0] != previousBinding[0]) {
            gl.glBindFramebufferEXT(GL.GL_FRAMEBUFFER_EXT, framebufferId[0]);
        }
    }

    /**
     * Creates the framebuffer.
     */
    private void createFramebuffer()
    {
        framebufferId = new int[1];
        gl.glGenFramebuffersEXT(1, framebufferId, 0);
    }

    /**
     * Unbinds the custom framebuffer and binds the default one.
     */
    public final void unbind()
    {
        // This always goes to the default framebuffer, not to the binding saved by bind.
        gl.glBindFramebufferEXT(GL.GL_FRAMEBUFFER_EXT, 0);
    }

    /**
     * Attaches the given texture at the given level onto the texture
     * attachment.
     * <p>
     * The previous framebuffer binding is restored afterwards.
     * 
     * @see #attachTexture(int, Texture)
     * @see #createTexture(int, int)
     * 
     * @param colorAttachment
     *            The attachment ID to attach the texture onto.
     * @param texture
     *            The texture image to attach.
     * @param level
     *            The level of the texture. Typically 0 unless using a mip map.
     * @param zOffset
     *            The slice of a 3D texture.
     */
    private void attachTextureLevel(final int colorAttachment,
            final Texture texture, final int level, final int zOffset)
    {
        bind();
        switch (texture.getTarget()) {
        case GL.GL_TEXTURE_1D:
            gl.glFramebufferTexture1DEXT(GL.GL_FRAMEBUFFER_EXT, colorAttachment,
                    texture.getTarget(), texture.getTextureObject(), level);
        break;
        case GL.GL_TEXTURE_3D:
            gl.glFramebufferTexture3DEXT(GL.GL_FRAMEBUFFER_EXT, colorAttachment,
                    texture.getTarget(), texture.getTextureObject(), level, zOffset);
        break;
        // Every other target, including rectangle and cube faces, is attached as a 2D texture.
        default:
            gl.glFramebufferTexture2DEXT(GL.GL_FRAMEBUFFER_EXT, colorAttachment,
                    texture.getTarget(), texture.getTextureObject(), level);
        break;
        }
        restoreBinding();
    }

    /**
     * Attaches thw given texture onto the given texture attachment.
     * 
     * @see #attachTextureLevel(int, Texture, int, int)
     * @see #createTexture(int, int)
     * 
     * @param colorAttachment
     *            The attachment ID to attach the texture onto.
     * @param texture
     *            The texture image to attach.
     */
    private void attachTexture(final int colorAttachment, final Texture texture)
    {
        attachTextureLevel(colorAttachment, texture, 0, 0);
    }

    /**
     * Creates a new 512x512 texture that is attached to the framebuffer.
     * 
     * @see #attachTexture(int, Texture)
     * @see #attachTextureLevel(int, Texture, int, int)
     * 
     * @param attachmentIndex
     *            The attachment point for the texture.
     * @param colorBuffer
     *            The internal and pixel format of the texture.
     * 
     * @return A new texture that can be used.
     */
    public final Texture createTexture(final int attachmentIndex,
            final int colorBuffer)
    {
        final Texture texture = TextureIO.newTexture(GL.GL_TEXTURE_2D);
        texture.setTexParameteri(GL.GL_TEXTURE_MAG_FILTER, GL.GL_LINEAR);
        texture.setTexParameteri(GL.GL_TEXTURE_MIN_FILTER, GL.GL_LINEAR);
        // The texture is left bound on the current unit after this.
        texture.bind();
        // The same value is used as the internal format and as the pixel format, so it must be
        // valid for both. A null buffer allocates storage without filling it.
        gl.glTexImage2D(GL.GL_TEXTURE_2D, 0, colorBuffer, 512, 512, 0,
                colorBuffer, GL.GL_UNSIGNED_BYTE, null);
        attachTexture(attachmentIndex, texture);
        return texture;
    }

}
