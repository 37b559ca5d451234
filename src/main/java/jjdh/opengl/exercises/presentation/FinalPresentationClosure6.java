package jjdh.opengl.exercises.presentation;

import unnamed.Fog;
import unnamed.ToggleCommand;

/**
 * Toggle the fog on and off
 */
public final class FinalPresentationClosure6 implements ToggleCommand {
	public FinalPresentationClosure6(FinalPresentation presentation) {
		this.presentation = presentation;
	}

	public final void toggle() {
		// Fog state is read and changed on animator2's thread, so toggle returns before the change
		// takes effect.
		this.presentation.animator2.scheduleNow(new Runnable() {
			@Override
			public final void run() {
				if (Fog.isEnabled()) {
					// After disabling, the fog's clear colour is set again through the bridge.
					Fog.disable(FinalPresentation.getGl(FinalPresentationClosure6.this.presentation));
					FinalPresentationClosure6.this.presentation.fog.setClearColor(FinalPresentation.getGlBridge(FinalPresentationClosure6.this.presentation));
				}
				else {
					Fog.enable(FinalPresentation.getGlHelper(FinalPresentationClosure6.this.presentation));
				}
			}
		});
	}

	public final String getDescription() {
		return "toggle FOG";
	}

	public final FinalPresentation presentation;
}
