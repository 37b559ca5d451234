package unnamed;

import javax.media.opengl.GL;

/**
 * Draws at the current position with rotation removed, optionally scaled. Each pushScaled must be
 * matched by popMatrix.
 */
public final class Geometry
{
    private float[] scale;

    public Geometry()
    {
        return;
    }

    public Geometry(float... scale)
    {
        this.scale = scale;
        return;
    }

    public final void popMatrix(GL gl)
    {
        gl.glPopMatrix();
        return;
    }

    public final void pushScaled(GL gl)
    {
        int i, j;
        float[] matrix1;
        gl.glPushMatrix();
        matrix1 = new float[16];
        gl.glGetFloatv(2982, matrix1, 0);

        // replace the rotation part of the modelview matrix with the identity
        i = 0;
        while (i < 3)
        {
            j = 0;
            while (j < 3)
            {
                if (i == j)
                {
                    matrix1[i * 4 + j] = 1;
                }
                else
                {
                    matrix1[i * 4 + j] = 0;
                }
                j++;
            }
            i++;
        }
        gl.glLoadMatrixf(matrix1, 0);
        // Without scale values, only the rotation is removed.
        if (scale != null)
        {
            gl.glScalef(scale[0], scale[1], scale[2]);
        }
        return;
    }
}
