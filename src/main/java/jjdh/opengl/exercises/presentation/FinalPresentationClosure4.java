package jjdh.opengl.exercises.presentation;

import javax.swing.JFrame;

import unnamed.ComponentTexture;
import unnamed.GLContextHolder;
import unnamed.Group;
import unnamed.ToggleBehavior;

/**
 * Shows the frame while active and updates the component texture.
 */
public final class FinalPresentationClosure4 extends ToggleBehavior {
	public final JFrame frame;
	public final GLContextHolder holder;
	public final ComponentTexture texture;
	public final FinalPresentation presentation;

	public FinalPresentationClosure4(FinalPresentation presentation, Group group, JFrame frame, GLContextHolder holder, ComponentTexture texture) {
		super(group);
		this.presentation = presentation;
		this.frame = frame;
		this.holder = holder;
		this.texture = texture;
	}

	@Override
	public final void start() {
		// Any failure while showing the frame or queuing the update is printed and swallowed, so
		// the toggle still counts as started.
		try {
			super.start();
			this.frame.setVisible(true);
			this.holder.getFrame().requestFocus(); // return the focus to our application
			// The texture update is handed to animator2 rather than run here, so it happens on
			// that executor's thread, not the caller's.
			this.presentation.animator2.scheduleNow(new Runnable() {
				public final void run() {
					FinalPresentationClosure4.this.texture.update();
				}
			});
		}
		catch (Throwable e) {
			e.printStackTrace();
		}
	}

	@Override
	public final void stop() {
		// Hiding the frame does not cancel a texture update already queued by start.
		super.stop();
		this.frame.setVisible(false);
	}
}
