/*
 * Draws a solid GLUT teapot distorted by a shear. init wraps the teapot in an anonymous Geometry2,
 * colours it white and builds the 4x4 matrix. display multiplies that matrix onto the current one
 * before each draw, so the shear reaches every vertex of the teapot.
 */
package jjdh.opengl.exercises.sheet03;

import com.sun.opengl.util.GLUT;

import javax.media.opengl.GL;
import javax.media.opengl.GLAutoDrawable;

import jjdh.opengl.program.StandardOpenGLProgramAdapter;

import unnamed.Geometry2;
import unnamed.ShapeNode;
import unnamed.TransformNode;

public class Task06 extends StandardOpenGLProgramAdapter {

    public TransformNode teapot;
    public float[] transformMatrix;

    @Override
    public void display(GLAutoDrawable drawable) {
        super.display(drawable);
        GL gl = drawable.getGL();

        gl.glMultMatrixf(transformMatrix, 0);

        this.teapot.draw(gl);
    }

    @Override
    public void init(GLAutoDrawable drawable) {
        super.init(drawable);
        GL gl = drawable.getGL();
        // Declared final so the anonymous Geometry2 below can capture it.
        final GLUT glutCopy = new GLUT();

        Geometry2 teapotShape = new Geometry2() {
            @Override
            public final void drawContent(GL gl) {
                // the GLUT teapot's front faces are wound clockwise
                gl.glFrontFace(GL.GL_CW);
                glutCopy.glutSolidTeapot(15.0);
                // Puts back the default counter-clockwise winding so geometry drawn afterwards is
                // not taken as back-facing.
                gl.glFrontFace(GL.GL_CCW);
            }
        };
        teapotShape.getMaterial().setColor(1f, 1f, 1f, 1f);

        this.teapot = new ShapeNode(gl, teapotShape);

        // column-major shear matrix: x' = x + 0.5 * y
        float transformMatValues[] = {1f, 0f, 0f, 0f,
                                    0.5f, 1f, 0f, 0f,
                                    0f, 0f, 1f, 0f,
                                    0f, 0f, 0f, 1f};
        // Worked example: the point (0, 10, 0) becomes (5, 10, 0), while any point with y = 0
        // stays where it is.
        transformMatrix = transformMatValues;
    }
    
}
