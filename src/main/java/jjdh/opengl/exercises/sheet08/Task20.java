/*
 * Adds a skybox to the terrain scene of its parent. Setup first builds the inherited terrain and
 * light, then a 200-unit textured box. Render draws the box after the terrain.
 */
package jjdh.opengl.exercises.sheet08;

import java.util.List;

import unnamed.ShapeNode;
import unnamed.TransformNode;
import unnamed.TexturedBox;
import unnamed.Loaders;
import unnamed.GLContextHolder;

public class Task20 extends Task21 {

	public TransformNode skybox;

	@Override
	public final void setup(GLContextHolder app) {
		super.setup(app);

		List skyboxTextures = Loaders.textureLoader.loadAll("skybox|waterworld|");
		skybox = new TexturedBox(200, 200, 200, skyboxTextures);
		skybox.translate(-100, -100, -100);
		skybox = new ShapeNode(gl, skybox);
	}

	@Override
	public final void render() {
		super.render();

		skybox.draw(gl);
	}
}
