/*
 * Shows a half-transparent green patch of random blobs, 60 by 60, turning about the y axis; init
 * builds the shape once and display draws and rotates it.
 */
package jjdh.opengl.exercises.sheet04;

import javax.media.opengl.GL;
import javax.media.opengl.GLAutoDrawable;

import jjdh.opengl.program.StandardOpenGLProgramAdapter;

import unnamed.RandomBlobs;
import unnamed.ShapeNode;
import unnamed.TransformNode;

public class Task08 extends StandardOpenGLProgramAdapter {

    public TransformNode ground;

    @Override
    public void display(GLAutoDrawable drawable) {
        super.display(drawable);

        GL gl = drawable.getGL();

        ground.draw(gl);

        // The rotation comes after the draw, so each step only shows up on the next frame.
        ground.rotate(0.2f, 0f, 1f, 0f);
    }

    @Override
    public void init(GLAutoDrawable drawable) {
        super.init(drawable);

        GL gl = drawable.getGL();

		RandomBlobs blobs = new RandomBlobs(60f, 60f, 8);
        blobs.getMaterial().setColor(0.2f, 1f, 0.3f, 0.5f);

        ground = new ShapeNode(gl, blobs);
    }
}
