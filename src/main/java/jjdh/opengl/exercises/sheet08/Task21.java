/*
 * Draws a height-mapped terrain lit by a single attenuated light. Setup loads the heightmap image
 * and the colour texture and builds the terrain from them. It then swaps the inherited light
 * manager's lights for its own light. Render initialises the lights again on every frame before it
 * draws the terrain.
 */
package jjdh.opengl.exercises.sheet08;

import com.sun.opengl.util.texture.Texture;

import java.awt.image.BufferedImage;

import jjdh.opengl.program.StandardOpenGLProgram;

import unnamed.Terrain;
import unnamed.TerrainSettings;
import unnamed.Material;
import unnamed.Attenuation;
import unnamed.Loaders;
import unnamed.Light;
import unnamed.GLContextHolder;

public class Task21 extends StandardOpenGLProgram {

	private Terrain	   terrain;
	private Texture	   terrainTexture;

	public Task21() {

	}

	@Override
	public void setup(GLContextHolder app) {
		super.setup(app);

		BufferedImage image = Loaders.imageLoader.load("heightmap|terrain_heightmap_small.jpg");
		terrainTexture = Loaders.textureLoader.load("heightmap|terrain_combined.jpg");
		terrain = new Terrain(image, terrainTexture, new TerrainSettings() {
			{ scale=3f; offset=0.2f; minHeight=-3f; }
		}, true);

		Light l = new Light();
		l.setPosition(-120, 20, -60, 0f);
		Material lightMat = new Material();
		l.effect = new Attenuation(0.1f, 0.0f, 0.0f);
		lightMat.setAll(2.0f, 2.0f, 2.0f, 1.0f);
		l.material = lightMat;

		// Detaching first removes any lights already enabled, so only the light built here stays
		// on.
		lights.detachAll(gl);
		lights.enable(gl, l);
	}

	@Override
	public void render() {
		super.render();

		lights.initAll(gl);
		terrain.draw(gl);
	}
}
