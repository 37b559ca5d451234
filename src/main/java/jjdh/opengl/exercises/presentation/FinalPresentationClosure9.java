package jjdh.opengl.exercises.presentation;

import unnamed.Group;
import unnamed.SlideTransform;
import unnamed.Task;
import unnamed.ToggleBehavior;

/**
 * Rotates the transform while active.
 */
public final class FinalPresentationClosure9 extends ToggleBehavior {

	public Task rotationTask;
	public final SlideTransform transform;
	public final FinalPresentation presentation;

	public FinalPresentationClosure9(FinalPresentation presentation, Group group, SlideTransform transform) {
		super(group);
		this.presentation = presentation;
		this.transform = transform;
	}

	@Override
	public final void start() {
		super.start();
		// rotate the transform using a repeating task scheduled at a rate of 60
		this.rotationTask = presentation.scheduler.scheduleAtRate(60.0, new Runnable() {
			public final void run() {
				FinalPresentationClosure9.this.transform.rotate(0.6f, 0, -1, 0);
			}
		});
	}

	@Override
	public final void stop() {
		super.stop();
		// Guards a stop that arrives before any start; cancel(false) lets a rotation already
		// running finish.
		if (this.rotationTask != null) {
			this.rotationTask.cancel(false);
		}
	}
}
