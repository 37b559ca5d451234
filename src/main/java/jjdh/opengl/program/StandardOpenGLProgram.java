/*
 * Adds GL, GLU and GLUT handles, a light manager and a scene manager to the base program. In start
 * it registers three items with the renderer, in order: a built-in node, this program, then a quad
 * window. The built-in node sets the default GL state, adds a sun light and sets the camera
 * viewport. Subclasses build their scene in setup, which init calls, and draw in render, which
 * display calls; the GL handles exist only after start.
 */
package jjdh.opengl.program;

import com.sun.opengl.util.GLUT;

import java.awt.Rectangle;
import java.util.Arrays;

import javax.media.opengl.GL;
import javax.media.opengl.glu.GLU;

import unnamed.SceneManager;
import unnamed.QuadRenderer;
import unnamed.StateChangeEvent;
import unnamed.Handler;
import unnamed.SceneRenderable;
import unnamed.LightSource;
import unnamed.CullState;
import unnamed.Material;
import unnamed.GLContextHolder;
import unnamed.LightManager;

public abstract class StandardOpenGLProgram
										extends
											AbstractOpenGLProgram
										implements
											SceneRenderable {

	public GL				gl;
	public GLU				glu;
	public GLUT				glut;
	public LightManager		lights;
	public SceneManager		sceneManager;

	public StandardOpenGLProgram() {
		lights = new LightManager();
	}

	@Override
	public void start(GLContextHolder holder) {
		super.start(holder);

		this.gl = holder.getGL();
		this.glu = holder.getGLU();
		this.glut = holder.getGLUT();
		this.sceneManager = new SceneManager(this);

		state.addHandler(new Handler() {
			@Override
			public final void handle(StateChangeEvent e) {
				System.out.println(e);
			}
		});
		// Added before this program, so if the renderer visits nodes in order, its camera and
		// light updates run ahead of the subclass render.
		renderer.addNode(new SceneRenderable() {
			@Override
			public final void init(GLContextHolder app) {
				gl.glClearColor(0.07f, 0.17f, 0.32f, 1f);
				gl.glFrontFace(GL.GL_CCW);

				CullState.BACK_CULL.apply(gl);
				gl.glEnable(GL.GL_LIGHTING);

				LightSource sunLight = new LightSource();
				Material lm = new Material();
				lm.setAll(1.f, 1.f, 1.f, 1.f);
				sunLight.material = lm;
				sunLight.setPosition(0, 1, 0);
				lights.enable(gl, sunLight);
				gl.glEnable(GL.GL_DEPTH_TEST);
				gl.glEnable(GL.GL_TEXTURE_2D);

				System.out.format("Information about this OpenGL graphic card:%n");
				System.out.format("Vendor     : %s%n", gl.glGetString(GL.GL_VENDOR));
				System.out.format("Renderer   : %s%n", gl.glGetString(GL.GL_RENDERER));
				System.out.format("GL Version : %s%n", gl.glGetString(GL.GL_VERSION));
				System.out.format("GLU Version: %s%n", glu.gluGetString(GLU.GLU_VERSION));
				System.out.format("Extensions : %n");
				// The extension string is space separated; sorting gives an alphabetical listing.
				String[] extensions = gl.glGetString(GL.GL_EXTENSIONS).split(" ");
				Arrays.sort(extensions);
				for (String s : extensions)
					System.out.format("%s%n", s);
				System.out.format("%n");
			}

			@Override
			public final void setBounds(Rectangle size) {
				camera.viewSettings.setViewport(gl, (int) size.getWidth(), (int) size.getHeight());
			}

			@Override
			public final void display() {
				// The clear colour is reset every frame because render code, such as the mirror
				// task, sets it to black.
				gl.glClearColor(0.07f, 0.17f, 0.32f, 1f);
				camera.viewSettings.update(gl);
				lights.renderAll(gl);
			}

			@Override
			public final void prepare() {
				drawTitle(gl);
			}

			@Override
			public final void dispose() {
			}
		});
		renderer.addNode(this);
		renderer.addWindow(new QuadRenderer());
	}

	/**
	 * Moves 10 units into the screen on the current matrix and draws the renderer's frame timer
	 * text at a fixed raster position.
	 */
	public final void drawTitle(GL gl) {
		GLUT glut = new GLUT();
		gl.glTranslatef(0.f, 0.f, -10.f);
		gl.glRasterPos2f(-3.5f, 3.0f);
		glut.glutBitmapString(GLUT.BITMAP_TIMES_ROMAN_10, renderer.frameTimer.toString());
	}

	@Override
	public void init(GLContextHolder app) {
		setup(app);
	}

	public void setup(GLContextHolder app) {

	}

	@Override
	public void display() {
		render();
	}

	public void render() {

	}

	/**
	 * setBounds and prepare are final and empty, so subclasses cannot react to resizing here; the
	 * built-in node above sets the viewport instead.
	 */
	@Override
	public final void setBounds(Rectangle size) {

	}

	@Override
	public final void prepare() {

	}

	@Override
	public void dispose() {
	}
}
