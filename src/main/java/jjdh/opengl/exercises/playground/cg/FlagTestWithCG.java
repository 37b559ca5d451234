/*
 * Turns lighting off and draws a tall thin Cube as a trunk with a WaveQuad textured from tree.gif
 * in front of it. start must run before render, because start creates both shapes using the gl set
 * up by super.start.
 */
package jjdh.opengl.exercises.playground.cg;

import javax.media.opengl.GL;

import jjdh.opengl.program.StandardOpenGLProgram;

import unnamed.Cube;
import unnamed.GLContextHolder;
import unnamed.Loaders;
import unnamed.WaveQuad;

public class FlagTestWithCG extends StandardOpenGLProgram {

    private WaveQuad tree;
    private Cube trunk;

    @Override
    public final void start(final GLContextHolder holder) {
        super.start(holder);
        gl.glDisable(GL.GL_LIGHTING);
        tree = new WaveQuad(7.0f, 3.0f, 60, 0.15f, Loaders.textureLoader.load("tree.gif"), holder);
        trunk = new Cube(0.4f, 8.0f, 0.4f);
        trunk.translate(-0.2f, -5.0f, 0.0f);
    }

    @Override
    public final void render() {
        super.render();
        trunk.draw(gl);
        tree.draw(gl);
    }
    
}
