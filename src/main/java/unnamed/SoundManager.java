package unnamed;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;

/**
 * A simple sound facade which provides some frequently used funcionality
 * to load and play sounds within the application.
 * 
 * <p>
 * There is just one instance available to prevent redundant
 * cached sounds loaded multiple times within different
 * instances.
 */
public final class SoundManager extends SoundFacade
{
	// the programs sound manager singleton instance
	public static SoundManager instance;
	
	// prevent from creating manual
	private SoundManager()
	{ System.out.format("Loaded the sound facade for the first time...%n"); }
	
	// returns the only instance of this sound manager
	public static SoundManager getInstance()
	{	return instance != null ? instance : (instance = new SoundManager());	}
	
	// load and play a sound by the given name
	public final AudioControl load(final String sound)
	{
		// On any RuntimeException from loading or playing, the caller gets EMPTY_SOUND.
		AudioControl result = EMPTY_SOUND;
		try
		{
			AudioClip data = (AudioClip) Loaders.audioLoader.load(sound);
			result = playSource(new SoundSource(data));
		}
		catch (RuntimeException e)
		{ e.printStackTrace(); }
		
		return result;
	}
	
	/**
	 * The first load of a name is stored in sources, and later calls replay the cached source. A
	 * null name is loaded but never cached.
	 */
	public final AudioControl loadCachedSound(final String name)
	{
		AudioControl result = EMPTY_SOUND;
		
		try
		{
			System.out.format("Try to load audio = %s%n", name);
			
			SoundSource value = getSource(name);
			
			if(value == null)
			{
				final AudioClip data = (AudioClip) Loaders.audioLoader.load(name);
				value = streamFactory.create(data);
				if(name != null)
					sources.put(name, value);
			}
			
			result = playSource(value);
		}
		catch (RuntimeException re)
		{	re.printStackTrace();	}
		
		return result;
	}

	// play a sound by name; each call loads it anew, so a sound played again sounds again
	public final AudioControl play(final String sound)
	{	return load(sound);	}

	public final AudioControl openSound(final File file)
	{	return play(openStream(file));	}
	
	/**
	 * Same behavior as openSound.
	 */
	public final AudioControl openSoundFile(final File file)
	{	return openSound(file);	}

	private static InputStream openStream(final File input)
	{
		FileInputStream result = null;
		
		try
		{	result = new FileInputStream(input);	}
		catch (IOException e)
		{	e.printStackTrace();	}
		
		// Null if the file cannot be opened; play then receives null.
		return result;
	}
}
