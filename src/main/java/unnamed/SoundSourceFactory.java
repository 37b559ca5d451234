package unnamed;

/**
 * Thin factory wrapping an AudioClip in a SoundSource.
 */
public final class SoundSourceFactory
{

	/* 
	 * creates and returns a new SoundSource instance for the given AudioClip
	 */
	public final SoundSource create( AudioClip clipInfo ) 
	{
		return new SoundSource( clipInfo );
	}

}
