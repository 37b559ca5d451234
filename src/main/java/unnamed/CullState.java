package unnamed;

import javax.media.opengl.GL;

public class CullState
{
    /**
     * true if front faces are drawn
     */
    public boolean cullEnabled;
    /**
     * true if back faces are drawn
     */
    public boolean cullBack;

    public CullState(boolean enabled, boolean cullBack)
    {
        this.cullEnabled = enabled;
        this.cullBack = cullBack;
    }

    public void apply(final GL gl)
    {
        // disableCullFace
        if (cullEnabled && cullBack)
        {
            gl.glDisable(GL.GL_CULL_FACE);
            return;
        }

        // With neither flag set, both faces are selected for culling.
        boolean cullOrCullBack = cullEnabled || cullBack;
        if (!cullOrCullBack) gl.glCullFace(GL.GL_FRONT_AND_BACK);
        else
        {
            if (!cullBack) gl.glCullFace(GL.GL_BACK);
            else gl.glCullFace(GL.GL_FRONT);
        }
    }

    public final void applyForced(final GL gl)
    {
        // enableCullFace
        if (cullEnabled && cullBack)
        {
            gl.glEnable(GL.GL_CULL_FACE);
            return;
        }

        boolean cullOrCullBack = cullEnabled || cullBack;
        if (!cullOrCullBack) gl.glCullFace(GL.GL_BACK);
        else
        {
            if (cullBack) gl.glCullFace(GL.GL_BACK);
        }
    }

    /**
     * Shared instance whose apply always enables culling and selects back faces, ignoring the
     * flags.
     */
    public static final CullState BACK_CULL = new CullState(true, false)
    {
        @Override
        public final void apply(GL gl)
        {
            gl.glEnable(GL.GL_CULL_FACE);
            gl.glCullFace(GL.GL_BACK);
        }
    };
}
