package unnamed;

import javax.sound.sampled.FloatControl;

/**
 * The control of a sound that could not be played: no volume, and stop does nothing.
 */
public final class NullAudioControl implements AudioControl
{
	/**
	 * Callers must check for null before changing the volume.
	 */
	public final FloatControl getVolumeControl()
	{	return null;	}

	public final void stop()
	{	}
}
