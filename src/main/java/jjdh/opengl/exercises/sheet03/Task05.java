/*
 * Builds a three-level scene graph of spheres and turns parts of it a little on every frame. init
 * hangs a radius-1 sphere 6 units out in smallOrbit. It puts that orbit and a radius-4 sphere into
 * mediumOrbit, shifted 16 units along x, and places this beside a radius-5 sphere under rootGroup.
 * display rotates four nodes about the y axis and then draws rootGroup, which carries the whole
 * tree; Task14 reuses these public fields.
 */
package jjdh.opengl.exercises.sheet03;

import com.sun.opengl.util.texture.Texture;

import javax.media.opengl.GL;
import javax.media.opengl.GLAutoDrawable;

import jjdh.opengl.program.StandardOpenGLProgramAdapter;

import unnamed.Loaders;
import unnamed.NodeGroup;
import unnamed.ShapeNode;
import unnamed.SphereMesh;
import unnamed.TransformNode;

public class Task05 extends StandardOpenGLProgramAdapter {

    public TransformNode largeSphere;
    public TransformNode mediumSphere;
    public TransformNode smallSphere;
    public NodeGroup mediumOrbit;
    public NodeGroup smallOrbit;
    public NodeGroup rootGroup;

    @Override
    public void display(GLAutoDrawable drawable) {
        super.display(drawable);
        GL gl = drawable.getGL();

        // Small per-frame angles about y: the small sphere and its orbit turn the opposite way to
        // the medium sphere and the root.
        smallSphere.rotate(-0.35f, 0f, 1f, 0f);
        smallOrbit.rotate(-0.15f, 0f, 1f, 0f);
        mediumSphere.rotate(0.2f, 0f, 1f, 0f);
        rootGroup.rotate(0.1f, 0f, 1f, 0f);

        rootGroup.draw(gl);
    }

    @Override
    public void init(GLAutoDrawable drawable) {
        super.init(drawable);
        GL gl = drawable.getGL();

        Texture sphereTex = Loaders.textureLoader.load("earth.jpg");
        sphereTex.enable();

        largeSphere = new ShapeNode(gl, new SphereMesh(5f, 29, 17));
        smallSphere = new ShapeNode(gl, new SphereMesh(1f, 10, 8));

        smallOrbit = new NodeGroup();
        smallSphere.translate(6f, 0f, 0f);
        smallOrbit.add(smallSphere);

        mediumOrbit = new NodeGroup();
        mediumSphere = new ShapeNode(gl, new SphereMesh(4f, 25, 17));
        mediumOrbit.add(mediumSphere);
        mediumOrbit.add(smallOrbit);

        rootGroup = new NodeGroup();
        mediumOrbit.translate(16f, 0f, 0f);
        rootGroup.add(mediumOrbit);
        rootGroup.add(largeSphere);
    }
}
