package jjdh.opengl.exercises.presentation;

import java.util.concurrent.TimeUnit;

import javax.sound.sampled.FloatControl;

import unnamed.AudioControl;
import unnamed.SoundManager;
import unnamed.Group;
import unnamed.Task;
import unnamed.ToggleBehavior;

/**
 * Plays the theme while active and mutes it for one second out of every four.
 */
public final class FinalPresentationClosure5 extends ToggleBehavior {

	public AudioControl theme;
	public Task volumeTask;
	public final FinalPresentation presentation;

	public FinalPresentationClosure5(FinalPresentation presentation, Group group) {
		super(group);
		this.presentation = presentation;
	}

	@Override
	public final void start() {
		super.start();
		this.theme = SoundManager.getInstance().load("muppetshow|theme.ogg");
		// Runs once per second; the shared step counter cycles 1,2,3,0, so the volume is zero one
		// tick in four and at maximum otherwise.
		this.volumeTask = presentation.scheduler.scheduleAtFixedRateUnit(1L, TimeUnit.SECONDS, new Runnable() {
			// Captured once when the task is built, so it follows the theme loaded by this start
			// call.
			private FloatControl volume = theme.getVolumeControl();
			private int step = 0;

			public final void run() {
				step++;
				if (step >= 4) {
					step = 0;
				}
				volume.setValue(step==0 ? volume.getMinimum() : volume.getMaximum());
				System.out.format("Volume = %s%n", volume);
			}
		});

	}

	@Override
	public final void stop() {
		super.stop();
		// Assumes start ran first; theme and volumeTask are null before then.
		this.theme.stop();
		this.volumeTask.cancel(true);
	}
}
