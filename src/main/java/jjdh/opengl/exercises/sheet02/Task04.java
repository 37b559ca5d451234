/*
 * Builds a scene from one cube object drawn many times: a random cloud of 75 cubes and a 10 by 10
 * coloured grid, both drawn through a ShapeNode each frame.
 */
package jjdh.opengl.exercises.sheet02;

import java.util.Random;

import javax.media.opengl.GL;
import javax.media.opengl.GLAutoDrawable;

import jjdh.opengl.program.StandardOpenGLProgramAdapter;

import unnamed.Appearance;
import unnamed.Cube;
import unnamed.Geometry2;
import unnamed.ShapeNode;
import unnamed.TransformNode;

public class Task04 extends StandardOpenGLProgramAdapter {
	public TransformNode scene;

	@Override
	public void display(final GLAutoDrawable drawable) {
		super.display(drawable);
		final GL gl = drawable.getGL();
		this.scene.draw(gl);
	}

	@Override
	public void init(final GLAutoDrawable drawable) {
		super.init(drawable);
		final GL gl = drawable.getGL();
		final Random random = new Random();
		TransformNode cube = new Cube(3, 3, 3);
		Appearance prim = new Appearance();
		prim.setColor(0.9f, 0.9f, 0.1f, 1.0f);
		cube.setMaterial(prim);
		final TransformNode animatedCube = cube;
		Geometry2 sprinkles = new Geometry2() {
			@Override
			public final void drawContent(GL gl) {
				for (int i = 0; i < 75; i++) {
					// Scale per axis falls in [0.25, 1.25) and each coordinate in [-15, 15); fresh
					// values are drawn on every call, so the cloud changes each time it is drawn.
					animatedCube.setScale(0.25f + random.nextFloat(), 0.25f + random.nextFloat(), 0.25f + random.nextFloat());
					animatedCube.setPosition((2 * random.nextFloat() - 1) * 15, (2 * random.nextFloat() - 1) * 15, (2 * random.nextFloat() - 1) * 15);
					animatedCube.draw(gl);
				}
			}
		};
		final TransformNode gridCube = cube;
		Geometry2 grid = new Geometry2() {
			@Override
			public final void drawContent(GL gl) {
				// Resets the scale the sprinkles left on the same cube object.
				gridCube.setScale(1, 1, 1);
				for (float x = 0; x < 10; x++) {
					for (float y = 0; y < 10; y++) {
						gridCube.getMaterial().setColor(x / 9, y / 9, (x + y) / 18, 0.5f);
						// x=0,y=0 gives position (-20,-20,20) and colour (0,0,0); x=9,y=9 gives
						// (16,16,-16) and colour (1,1,1), all at alpha 0.5.
						gridCube.setPosition(4 * (x - 5), 4 * (y - 5), -4 * (y - 5));
						gridCube.draw(gl);
					}
				}
			}
		};
		this.scene = new ShapeNode(gl, sprinkles, grid);
	}
}
