/*
 * Turns a pair of draw flags into OpenGL face-culling calls: apply sets up culling before drawing
 * and unapply restores the state afterwards. BACK_CULL overrides apply to enable culling and cull
 * back faces.
 */
package unnamed;

import javax.media.opengl.GL;

public class CullState
{
    /**
     * true if front faces are drawn
     */
    public boolean drawFront;
    /**
     * true if back faces are drawn
     */
    public boolean drawBack;

    public CullState(boolean drawFront, boolean drawBack)
    {
        this.drawFront = drawFront;
        this.drawBack = drawBack;
    }

    public void apply(final GL gl)
    {
        // disableCullFace
        if (drawFront && drawBack)
        {
            gl.glDisable(GL.GL_CULL_FACE);
            return;
        }

        // Neither face drawn culls both; only the front drawn culls back faces, so drawFront=true,
        // drawBack=false selects GL_BACK, and only the back drawn selects GL_FRONT.
        boolean drawEither = drawFront || drawBack;
        if (!drawEither) gl.glCullFace(GL.GL_FRONT_AND_BACK);
        else
        {
            if (!drawBack) gl.glCullFace(GL.GL_BACK);
            else gl.glCullFace(GL.GL_FRONT);
        }
    }

    /**
     * When both faces are drawn, apply disabled culling, so this enables it again; otherwise it
     * resets the cull face to GL_BACK wherever apply chose another one.
     */
    public final void unapply(final GL gl)
    {
        // enableCullFace
        if (drawFront && drawBack)
        {
            gl.glEnable(GL.GL_CULL_FACE);
            return;
        }

        boolean drawEither = drawFront || drawBack;
        if (!drawEither) gl.glCullFace(GL.GL_BACK);
        else
        {
            if (drawBack) gl.glCullFace(GL.GL_BACK);
        }
    }

    /**
     * Only apply is overridden, so unapply runs the base logic for front=true, back=false, which
     * makes no call.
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
