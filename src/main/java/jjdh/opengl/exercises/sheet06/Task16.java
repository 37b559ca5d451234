/*
 * Draws a blue box, an orange sphere and a post with additive blending. It uses the start/display
 * program base, which exposes gl directly. start sets the blend state, builds the shapes with two
 * Appearances and groups them; display clears depth and draws the group.
 */
package jjdh.opengl.exercises.sheet06;

import com.sun.opengl.util.texture.Texture;

import javax.media.opengl.GL;

import jjdh.opengl.program.StandardOpenGLProgram;

import unnamed.Appearance;
import unnamed.Cube;
import unnamed.GLContextHolder;
import unnamed.Loaders;
import unnamed.NodeGroup;
import unnamed.SphereMesh;

public class Task16 extends StandardOpenGLProgram {

    private Cube box;
    private Cube post;
    private SphereMesh sphere;
    private NodeGroup scene;

    @Override
    public final void start(GLContextHolder holder) {
        super.start(holder);
        // additive blending
        this.gl.glEnable(GL.GL_BLEND);
        // Each fragment adds its colour times its alpha to what is already there: the sphere's red
        // of 0.99 at alpha 0.7 adds about 0.69 to the red channel.
        this.gl.glBlendFunc(GL.GL_SRC_ALPHA, GL.GL_ONE);

        Appearance box_appearance = new Appearance();
        box_appearance.setColor(0f,0f,1f,1f);

        Appearance sphere_appearance = new Appearance();
        sphere_appearance.setEmission(1f, 1f, 1f, 1f);
        sphere_appearance.setColor(0.99f, 0.2f, 0f, 0.7f);

        Texture bluetyTexture = Loaders.textureLoader.load("bluety.jpg");
        bluetyTexture.enable();

        box = new Cube(3f,3f,4f);
        box.material = box_appearance;
        post = new Cube(1f, 4f, 1f);
        post.translate(0f, 0f, -1.5f);
        // The post shares the sphere's emissive, partly transparent appearance.
        post.material = sphere_appearance;

        sphere = new SphereMesh(4f, 10, 12);
        sphere.translate(3f, 3f, 1f);
        sphere.material = sphere_appearance;

        scene = new NodeGroup();
        scene.add(box);
        scene.add(sphere);
        scene.add(post);
    }

    @Override
    public final void display() {
        super.display();
        this.gl.glClear(GL.GL_DEPTH_BUFFER_BIT);
        scene.draw(this.gl);
    }
}
