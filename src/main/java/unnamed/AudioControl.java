package unnamed;

import javax.sound.sampled.FloatControl;

/**
 * Controls a sound that is playing.
 */
public interface AudioControl
{
	/**
	 * The volume (master gain) of the sound; null if it has none.
	 */
	FloatControl getVolumeControl();

	/**
	 * Stops the sound.
	 */
	void stop();
}
