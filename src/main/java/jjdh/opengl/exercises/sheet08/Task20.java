package jjdh.opengl.exercises.sheet08;

import java.util.List;

import unnamed.ShapeNode;
import unnamed.TransformNode;
import unnamed.TexturedBox;
import unnamed.Loaders;
import unnamed.GLContextHolder;

public class Task20 extends Task21 {

	public TransformNode scene5;

	@Override
	public final void setup(GLContextHolder app) {
		super.setup(app);

		List skyboxTextures = Loaders.textureLoader.loadAll("skybox|waterworld|");
		scene5 = new TexturedBox(200, 200, 200, skyboxTextures);
		scene5.translate(-100, -100, -100);
		scene5 = new ShapeNode(gl, scene5);
	}

	@Override
	public final void render() {
		super.render();

		scene5.draw(gl);
	}
}
