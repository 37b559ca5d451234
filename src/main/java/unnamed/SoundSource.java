package unnamed;

import javax.sound.sampled.AudioInputStream;

/**
 * Holds the stream taken from a clip at construction; the same stream object is returned on every
 * call.
 */
public final class SoundSource
{
	private final AudioInputStream stream;

	/*
	 * @param clipInfo the info from the AudioClip containing the InputStream with the sound
	 */
	public SoundSource( AudioClip clipInfo )
	{
		stream = clipInfo.openPcmStream();
	}
 
	public final AudioInputStream getStream()
	{
		return stream;
	}

}
