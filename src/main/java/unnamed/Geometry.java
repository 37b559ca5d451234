/*
 * Draws facing the viewer. pushScaled saves the modelview matrix and then clears the rotation and
 * scale held in its upper-left 3x3 part. The translation stays, and an optional scale is applied
 * on top. Each pushScaled must be matched by popMatrix to restore the saved matrix.
 */
package unnamed;

import javax.media.opengl.GL;

public final class Geometry
{
    private float[] scale;

    public Geometry()
    {
    }

    public Geometry(float... scale)
    {
        this.scale = scale;
    }

    public final void popMatrix(GL gl)
    {
        gl.glPopMatrix();
    }

    public final void pushScaled(GL gl)
    {
        int i, j;
        gl.glPushMatrix();
        float[] matrix = new float[16];
        // The matrix comes back in OpenGL column-major order, but the upper-left 3x3 block uses
        // the same indices either way.
        gl.glGetFloatv(GL.GL_MODELVIEW_MATRIX, matrix, 0);

        // replace the rotation part of the modelview matrix with the identity
        i = 0;
        while (i < 3)
        {
            j = 0;
            while (j < 3)
            {
                if (i == j)
                {
                    matrix[i * 4 + j] = 1;
                }
                else
                {
                    matrix[i * 4 + j] = 0;
                }
                j++;
            }
            i++;
        }
        gl.glLoadMatrixf(matrix, 0);
        if (scale != null)
        {
            // Needs at least three values. The no-argument constructor leaves scale null, so no
            // scaling happens.
            gl.glScalef(scale[0], scale[1], scale[2]);
        }
    }
}
