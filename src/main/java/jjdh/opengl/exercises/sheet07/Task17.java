/*
 * Renders a heightmap terrain in grey fog, lit by one strong light. start applies the fog, loads
 * the heightmap image and its texture into a Terrain lowered 30 units, and registers the light.
 * display sets the clear colour from the fog, applies the lights and draws the terrain on each
 * frame.
 */
package jjdh.opengl.exercises.sheet07;

import com.sun.opengl.util.texture.Texture;

import java.awt.image.BufferedImage;

import javax.media.opengl.GL;

import jjdh.opengl.program.StandardOpenGLProgram;

import unnamed.Attenuation;
import unnamed.Fog;
import unnamed.GLContextHolder;
import unnamed.Light;
import unnamed.Loaders;
import unnamed.Material;
import unnamed.Terrain;
import unnamed.TerrainSettings;

public class Task17 extends StandardOpenGLProgram {
    private Fog fog;
    private Terrain terrain;

    @Override
    public final void start(GLContextHolder holder) {
        super.start(holder);

        this.fog = new Fog();
        this.fog.setColor(0.5f, 0.5f, 0.5f, 0f);
        this.fog.start = 7f;
        this.fog.end = 200f;
        this.fog.density = 0.01f;
        this.fog.hint = GL.GL_NICEST;
        // In GL_EXP2 mode OpenGL uses density rather than start and end. The fog factor is
        // exp(-(0.01 * z)^2), so at a distance of 100 it is about 0.37 and fog colour makes up
        // about 63% of the pixel.
        this.fog.mode = GL.GL_EXP2;
        Fog.enable(this.gl);
        this.fog.apply(this.gl);

        BufferedImage heightmap = Loaders.imageLoader.load("heightmap|terrain_heightmap_small.jpg");
        Texture combinedTexture = Loaders.textureLoader.load("heightmap|terrain_combined.jpg");

        this.terrain = new Terrain(heightmap, combinedTexture, new TerrainSettings() {
			{ scale=3f; offset=0.2f; minHeight=-3f; }
        }, false);

        this.terrain.translate(0f, -30f, 0f);

        Light light = new Light();
        light.setPosition(-120f, 20f, -60f, 0f);
        Material lightMat = new Material();
        light.effect = new Attenuation(0.1f, 0f, 0f);
        lightMat.setAll(2f, 2f, 2f, 1f);
        light.material = lightMat;

        this.lights.enableLighting(this.gl);
        this.lights.addLight(this.gl, light);
    }

    @Override
    public final void display() {
        super.display();
        this.fog.setClearColor(this.gl);

        this.lights.applyLights(this.gl);
        this.terrain.draw(this.gl);
    }
}
