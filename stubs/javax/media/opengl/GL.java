/*
 * Stand-in for the JOGL 1.1.1 interface javax.media.opengl.GL, whose native libraries no registry serves.
 * It takes every GL call and constant from JOGL 2.6's GL2 (compatibility profile); the one instance,
 * INSTANCE, hands each call on to the GL2 of the context current on the calling thread.
 */
package javax.media.opengl;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Proxy;

public interface GL extends com.jogamp.opengl.GL2 {

    GL INSTANCE = (GL) Proxy.newProxyInstance(GL.class.getClassLoader(), new Class<?>[] { GL.class },
            (proxy, method, args) -> {
                if (method.isDefault()) {
                    return java.lang.reflect.InvocationHandler.invokeDefault(proxy, method, args);
                }
                try {
                    return method.invoke(com.jogamp.opengl.GLContext.getCurrentGL().getGL2(), args);
                } catch (InvocationTargetException e) {
                    throw e.getCause();
                }
            });

    int GL_ARRAY_BUFFER_ARB = GL_ARRAY_BUFFER;
    int GL_FRAMEBUFFER_EXT = GL_FRAMEBUFFER;
    int GL_FRAMEBUFFER_BINDING_EXT = GL_FRAMEBUFFER_BINDING;
    int GL_COLOR_ATTACHMENT0_EXT = GL_COLOR_ATTACHMENT0;

    default void glBindBufferARB(int target, int buffer) {
        glBindBuffer(target, buffer);
    }

    default void glGenFramebuffersEXT(int n, int[] framebuffers, int offset) {
        glGenFramebuffers(n, framebuffers, offset);
    }

    default void glBindFramebufferEXT(int target, int framebuffer) {
        glBindFramebuffer(target, framebuffer);
    }

    default void glFramebufferTexture1DEXT(int target, int attachment, int textarget, int texture, int level) {
        glFramebufferTexture1D(target, attachment, textarget, texture, level);
    }

    default void glFramebufferTexture2DEXT(int target, int attachment, int textarget, int texture, int level) {
        glFramebufferTexture2D(target, attachment, textarget, texture, level);
    }

    default void glFramebufferTexture3DEXT(int target, int attachment, int textarget, int texture, int level,
            int zoffset) {
        glFramebufferTexture3D(target, attachment, textarget, texture, level, zoffset);
    }
}
