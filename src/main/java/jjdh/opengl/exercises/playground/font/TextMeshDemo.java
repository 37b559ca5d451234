/*
 * Loads johnnie.ttf and builds a red, culled TextShape of a fixed text, then wraps it in a
 * ShapeNode. Each display rotates that node by -0.2 about the y axis and draws it, then draws a
 * dark grey floor and a back wall. init must run before display, since textMesh and groundMaterial
 * are only created there.
 */
package jjdh.opengl.exercises.playground.font;

import java.awt.Font;

import javax.media.opengl.GL;
import javax.media.opengl.GLAutoDrawable;

import jjdh.opengl.program.StandardOpenGLProgramAdapter;

import unnamed.Appearance;
import unnamed.CullState;
import unnamed.Loaders;
import unnamed.ShapeNode;
import unnamed.TextShape;
import unnamed.TransformNode;

public class TextMeshDemo extends StandardOpenGLProgramAdapter {

    /**
     * fontSize sets the text size once in init and the back wall's height on every display, so a
     * later change affects only the wall.
     */
    public float fontSize = 10.0f;
    public TransformNode textMesh;
    private Appearance groundMaterial;

    @Override
    public void init(final GLAutoDrawable drawable) {
        super.init(drawable);
        final GL gl = drawable.getGL();

        final Font f = Loaders.fontLoader.load("johnnie.ttf");
        final TransformNode s = new TextShape(f, fontSize, "Xena forever !");
        Appearance appearance = new Appearance();
        appearance.state = new CullState(true, true);
        appearance.setColor(0.9f, 0.1f, 0.2f, 1.0f);
        s.setMaterial(appearance);
        groundMaterial = new Appearance();
        groundMaterial.setEmission(0.0f, 0.0f, 0.0f, 0.0f);
        groundMaterial.setColor(0.1f, 0.1f, 0.1f, 1.0f);

        textMesh = new ShapeNode(gl, s);
    }

    @Override
    public void display(final GLAutoDrawable drawable) {
        super.display(drawable);

        final GL gl = drawable.getGL();
        textMesh.rotate(-0.2f, 0.0f, 1.0f, 0.0f);
        textMesh.draw(gl);

        final float width = 20.0f;
        final float depth = 20.0f;
        
        // The material is applied before glBegin because OpenGL state calls are not allowed
        // between glBegin and glEnd.
        groundMaterial.apply(gl);
        // The eight vertices form two quads. The first is the floor at y = 0, spanning x and z
        // from -20 to 20. The second is a wall at z = -20, running from y = 0 up to fontSize,
        // which is 10 by default.
        gl.glBegin(GL.GL_QUADS);
        {
            gl.glVertex3f(-width, 0.0f, depth);
            gl.glVertex3f(width, 0.0f, depth);
            gl.glVertex3f(width, 0.0f, -depth);
            gl.glVertex3f(-width, 0.0f, -depth);
            gl.glVertex3f(-width, 0.0f, -depth);
            gl.glVertex3f(width, 0.0f, -depth);
            gl.glVertex3f(width, fontSize, -depth);
            gl.glVertex3f(-width, fontSize, -depth);
        }
        gl.glEnd();
    }

}
