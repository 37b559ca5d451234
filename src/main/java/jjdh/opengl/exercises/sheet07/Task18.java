/*
 * Draws a terrain, an emissive sphere and a cube, binding textures by hand around each draw. start
 * builds the three objects and loads the two textures without enabling them. display applies the
 * lights and draws the terrain first. It then enables the earth texture for the sphere, switches
 * the binding to the blue texture for the cube and disables texturing at the end.
 */
package jjdh.opengl.exercises.sheet07;

import com.sun.opengl.util.texture.Texture;

import java.awt.image.BufferedImage;

import jjdh.opengl.program.StandardOpenGLProgram;

import unnamed.Appearance;
import unnamed.Cube;
import unnamed.GLContextHolder;
import unnamed.Loaders;
import unnamed.SphereMesh;
import unnamed.Terrain;
import unnamed.TerrainSettings;
import unnamed.TransformNode;

public class Task18 extends StandardOpenGLProgram {

    private Texture earthTexture;
    private Terrain terrain;
    private Cube cube;
    private Texture blueTexture;
    public TransformNode sphere;

    @Override
    public final void start(GLContextHolder holder) {
        super.start(holder);
        SphereMesh sphereTemp = new SphereMesh(15f, 20, 20);
        this.earthTexture = Loaders.textureLoader.load("earth.jpg");
        this.blueTexture = Loaders.textureLoader.load("bluety.jpg");
        Appearance appearance = new Appearance();
        appearance.setEmission(0.9f, 0.1f, 0.2f, 1f);
        sphereTemp.material = appearance;
        sphereTemp.translate(10f, 10f, -50f);
        this.sphere = sphereTemp;

        this.cube = new Cube(5f, 5f, 5f);
        this.cube.translate(-10f, 3f, 0f);

        BufferedImage heightmap = Loaders.imageLoader.load("heightmap|terrain_heightmap_small.jpg");
        Texture combinedTexture = Loaders.textureLoader.load("heightmap|terrain_combined.jpg");

        this.terrain = new Terrain(heightmap, combinedTexture, new TerrainSettings() {
			{ scale=3f; offset=0.2f; minHeight=-3f; }
        }, false);

        this.terrain.translate(-100f, -30f, 100f);
    }

    @Override
    public final void display() {
        this.lights.applyLights(this.gl);
        this.terrain.draw(this.gl);

        // Texturing is switched on only after the terrain and switched off again at the end, so on
        // every frame the terrain is drawn with this texture disabled.
        this.earthTexture.enable();
        this.earthTexture.bind();
        this.sphere.draw(this.gl);

        this.blueTexture.bind();
        this.cube.draw(this.gl);

        this.earthTexture.disable();
    }
}
