/*
 * Declares bind and unbind, each of which takes the GL object to act on.
 */
package unnamed;

import javax.media.opengl.GL;

public interface RenderItem
{
    void bind(GL gl);

    void unbind(GL gl);
}
