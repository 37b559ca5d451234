/*
 * Holds a program's run state, camera and title, and connects them to the host when start is
 * called. Start takes the scheduler's pausable task and creates a scene renderer with a debug
 * overlay. It also adds an X-key pause toggle. A state handler schedules the renderer on RUNNING
 * and asks the host to dispose on FINISHED.
 */
package jjdh.opengl.program;

import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;

import unnamed.DebugOverlay;
import unnamed.Scheduler;
import unnamed.StateManager;
import unnamed.RunState;
import unnamed.StateChangeEvent;
import unnamed.Handler;
import unnamed.Camera;
import unnamed.SceneRenderer;
import unnamed.GLContextHolder;

public abstract class AbstractOpenGLProgram implements OpenGLProgram {

	public GLContextHolder	app;

	public Scheduler			animator;
	public SceneRenderer		renderer;
	public String			title;
	public StateManager		state;
	public Camera			camera;

	public AbstractOpenGLProgram() {
		state = new StateManager(RunState.LOADING);
		setTitle(getClass().getName());
		camera = new Camera("Main Camera");

	}

	@Override
	public void start(GLContextHolder app) {
		this.app = app;

		// animator is set here before the state handler is added, because that handler uses it
		// once the state turns to RUNNING.
		animator = this.app.getScheduler().pausableTask;

		renderer = new SceneRenderer(this);
		renderer.addWindow(new DebugOverlay());
		this.app.getComponent().addKeyListener(new KeyListener() {
			@Override
			public final void keyTyped(KeyEvent e) {
			}

			@Override
			public final void keyPressed(KeyEvent e) {
				switch (e.getKeyCode()) {
					case KeyEvent.VK_X:
						app.getScheduler().togglePause();
						break;
				}
			}

			@Override
			public final void keyReleased(KeyEvent e) {
			}

		});
		state.addHandler(new Handler() {
			@Override
			public final void handle(StateChangeEvent e) {
				switch ((RunState) e.newValue) {
					case RUNNING:
						animator.scheduleWithDelay(1, renderer);
						break;
					case FINISHED:
						app.scheduleDispose();
						break;
					case LOADING:
						break;
					case STOPPED:
						break;
				}
			}
		});
	}

	public final GLContextHolder getApp() {
		return app;
	}

	public final String getTitle() {
		return title;
	}

	public final void setTitle(String title) {
		// The given title is wrapped in a fixed format with a credit suffix, so getTitle never
		// returns the raw value.
		this.title = String.format("%s (written by Alex Brenner and Chris Voss)",title);
	}
	
	

	@Override
	public String toString() {
		return title;
	}

	public final StateManager getState() {
		return state;
	}

	public final Camera getCamera() {
		return camera;
	}
}
