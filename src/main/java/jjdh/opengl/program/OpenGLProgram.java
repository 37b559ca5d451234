/*
 * Contract a host uses to start a program and then read its state, title, camera and context
 * holder.
 */
package jjdh.opengl.program;

import unnamed.StateManager;
import unnamed.Camera;
import unnamed.GLContextHolder;

public interface OpenGLProgram {
	public StateManager getState();
	public void start(GLContextHolder app);
	public GLContextHolder getApp();
	public String getTitle();
	public Camera getCamera();
}
