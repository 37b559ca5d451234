/*
 * Draws a plain cube and a subdivided cube of the same 8-unit size side by side, 10 units apart on
 * x. Both use one green Appearance, and nothing moves: display only draws the ShapeNode built from
 * both shapes in init.
 */
package jjdh.opengl.exercises.sheet06;

import javax.media.opengl.GL;
import javax.media.opengl.GLAutoDrawable;

import jjdh.opengl.program.StandardOpenGLProgramAdapter;

import unnamed.Appearance;
import unnamed.Cube;
import unnamed.ShapeNode;
import unnamed.SubdividedCube;
import unnamed.TransformNode;

public class Task15 extends StandardOpenGLProgramAdapter {

    public TransformNode shapeGroup;

    @Override
    public void display(GLAutoDrawable drawable) {
        super.display(drawable);
        GL gl = drawable.getGL();
        shapeGroup.draw(gl);
    }

    @Override
    public void init(GLAutoDrawable drawable) {
        super.init(drawable);

        GL gl = drawable.getGL();

        Appearance cubeAppearance = new Appearance();
        cubeAppearance.setColorRgb((float)0.2, (float)1.0, (float)0.3);

        Cube cube = new Cube(8, 8, 8);
        // The Appearance object is shared, so changing it for one cube changes it for the other as
        // well.
        cube.material = cubeAppearance;
        cube.translate(-5f, 0f, 0f);

        SubdividedCube subCube = new SubdividedCube(8, 8, 8, 10);
        subCube.material = cubeAppearance;
        subCube.translate(5f, 0f, 0f);

        shapeGroup = new ShapeNode(gl, cube, subCube);
    }
}
