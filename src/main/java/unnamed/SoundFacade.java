package unnamed;

import java.io.IOException;
import java.io.InputStream;
import java.util.Formatter;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.Callable;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;
import java.util.concurrent.ThreadFactory;

import javax.sound.sampled.AudioFileFormat;
import javax.sound.sampled.AudioFormat;
import javax.sound.sampled.AudioInputStream;
import javax.sound.sampled.AudioSystem;
import javax.sound.sampled.DataLine;
import javax.sound.sampled.LineUnavailableException;
import javax.sound.sampled.Mixer;
import javax.sound.sampled.SourceDataLine;
import javax.sound.sampled.UnsupportedAudioFileException;

/**
 * Entry point for sound playback; holds the playback thread pool and a name-keyed map of sources.
 */
public class SoundFacade
{

	// EMPTY_SOUND --------------------------------------------------------------------------------
	public static final AudioControl EMPTY_SOUND = new NullAudioControl();
	
	
	// Members ------------------------------------------------------------------------------------
	public SoundSourceFactory	streamFactory;
	/**
	 * Looked up by getSource; nothing in this class adds entries, so lookups return null until a
	 * caller fills it.
	 */
	public Map					sources	= new HashMap();

	public ExecutorService executor;				// the Threadpool for creating and execute the Runnables

	
	public SoundFacade( )
	{
		// Defaults to a pool of 8 threads.
		this( 8 );
	}

	
	/**
	 * Creates and starts the SoundFacade
	 * Creates the Threadpool with an fixed size and 
	 * creates the SoundSourceFactory
	 */
	public SoundFacade( int threadCount )
	{
		streamFactory = new SoundSourceFactory();

        // Math.min caps the pool at 32: asking for 40 yields 32, asking for 4 yields 4.
        int maximalThreadCount = Math.min( threadCount, 32 ); // the pool size is capped at 32

        final ThreadGroup soundThreadGroup = new ThreadGroup( "Sound Thread Pool" );

        ThreadFactory threadFactory = new ThreadFactory(){

            public Thread newThread( Runnable r )
            {
                Thread t = new Thread( soundThreadGroup, r );
                // Daemon threads keep a playing sound from holding the JVM open at exit.
                t.setDaemon( true ); // all threads from this pool are deamons
                t.setPriority( Thread.MIN_PRIORITY );
                return t;
            }
        };

		// Fixed pool: each playing sound occupies one thread for its whole duration, and each
		// playSource call briefly uses another.
		executor = Executors.newFixedThreadPool( maximalThreadCount, threadFactory );

	}

	
	/**
	 * Returns a SoundSource with the given Sound wrapped in it
	 */
	public final SoundSource getSource( String name )
	{
		SoundSource ss = (SoundSource) sources.get( name );
		
		return ss;
	}

	
	/**
	 * creates and starts the activation of an new SoundSource
	 * with the given InputStream
	 */
	public final AudioControl play( InputStream stream )
	{
		AudioClip ac = new AudioClip( stream ); // open the new Clip 
		SoundSource ss = new SoundSource( ac ); // and create an new SoundSource for it
		return playSource( ss );                // and create an new AudioPlayer which plays this stream
	}

	
	
	/**
	 * Method wich creates a Callable
	 * and submits the Callable to the Threadpool
	 */
	public final AudioControl playSource( final SoundSource source )
	{
		// The setup runs on a pool thread, but the caller blocks on f.get() below, so play calls
		// are still synchronous up to the start of streaming.
		Callable<AudioControl> callable = new Callable<AudioControl>(){

			private AudioControl playNow( ) throws Exception
			{
				try
				{
					System.out.format( "Try to play a sound...%n" );

					AudioInputStream stream = source.getStream();
					AudioPlayer player = createPlayer( stream ); // create the player wich starts the streaming

					// The player gets its own pool thread; once the pool is full of running
					// sounds, new ones queue until a thread frees.
					executor.execute( player );

					return player;
				}
				catch( RuntimeException e )
				{
					e.printStackTrace();
				}

				// A RuntimeException during setup yields the no-op control instead of failing the
				// caller.
				return EMPTY_SOUND;
			}

			public AudioControl call( ) throws Exception
			{
				return playNow();
			}

		};

		// If every pool thread is busy streaming, this task waits in the queue and f.get() blocks
		// the caller until a sound ends.
		Future<AudioControl> f = executor.submit( callable );
		try
		{
			return f.get();
		}
		catch( InterruptedException e )
		{
			e.printStackTrace();
			Thread.currentThread().interrupt();
		}
		catch( ExecutionException e )
		{
			e.printStackTrace();
		}
		// Reached after interruption or a setup failure; callers always get a non-null control.
		return EMPTY_SOUND;
	}

	
	
	/**
	 * Opens and returns an AudioPlayer with the given InputStream
	 */
	public static AudioPlayer createPlayer( AudioInputStream stream )
	{
		AudioFormat format = stream.getFormat();

		// openLine throws when no line is available, so no playback is built without a line.
		SourceDataLine line = openLine( format );

		AudioPlayback playback = new AudioPlayback( stream, line );

		AudioPlayer player = new AudioPlayer( playback );
		return player;
	}

	
	/*
	 * opens and returns an AudioInputStream for the given InputStream
	 */
	public static AudioInputStream openAudioStream( InputStream in )
	{
		AudioInputStream stream = null;
		try
		{
			// hand over the InputStream to the AudioSystem wich creates an appropriate AudioInputStream
			stream = AudioSystem.getAudioInputStream( in );
		}
		catch( UnsupportedAudioFileException e )
		{
			e.printStackTrace();
		}
		catch( IOException e )
		{
			e.printStackTrace();
		}
		// Null when the format is unsupported or reading fails.
		return stream;
	}

	
	
	/*
	 * opens and returns an SourceDataLine for the given AudioFormat
	 * 
	 * Retrieves from the AudioSystem a SourceDataLine object that can be used 
	 * to play back an audio file with the given AudioFormat
	 */
	public static SourceDataLine openLine( AudioFormat audioFormat )
	{
		DataLine.Info lineInfo = new DataLine.Info( SourceDataLine.class, audioFormat ); // create the Info object describing the line

		// Only a warning is printed; getLine is still attempted and may throw.
		if( !AudioSystem.isLineSupported( lineInfo ) ) // test if the line is supported on your system
		{
			System.err.println( "Play.playAudioStream does not handle this type of audio on this system." );
		}

		// getting a Line from the AudioSystem
		SourceDataLine line = null;

		try
		{
			line = (SourceDataLine) AudioSystem.getLine( lineInfo );
			// DataLine.open( AudioFormat format ) opens the line with the specified format, 
			// causing the line to acquire any required system resources and become operational. 
			line.open( audioFormat );
		}
		catch( LineUnavailableException e )
		{
			if( line != null ) line.close();
			throw new RuntimeException( e );
		}

		return line;
	}

	
	
	
	public final void shutdown( )
	{
		System.out.format( "Start Shutdown of this SoundFacade...%n" );
		
		// null selects the system default mixer.
		Mixer output = AudioSystem.getMixer( null );
		if ( output.isOpen()) {
			output.close();
			System.out.format( "mixer closed !%n" );
		}

		// shutdownNow interrupts running playbacks; the following shutdown has no further effect.
		executor.shutdownNow();
		executor.shutdown();
		
		
		System.out.format( "Shutdown of this SoundFacade complete !%n%s", executor );

	}
	

	@Override
	public String toString( )
	{
		StringBuilder b = new StringBuilder();
		Formatter f = new Formatter( b );
		f.format( "Textual description of this SoundFacace%n%n" );
		
		f.format( "The installed mixer:%n" );
		Mixer.Info[] minfoSet = AudioSystem.getMixerInfo();
		for ( Mixer.Info minfo : minfoSet)
		{
			f.format( "%s%n", minfo );
		}
		f.format( "%n" );

		f.format( "The used standard mixer: %n%s%n%n", AudioSystem.getMixer( null )  );
		
		f.format( "File Types for which file writing support is provided by the system:%n" );
		AudioFileFormat.Type[] types = AudioSystem.getAudioFileTypes();
		for ( AudioFileFormat.Type t : types)
		{
			f.format( "%4s - %s%n", t.getExtension(), t.toString() );
		}
		f.format( "%n" );
		
		return b.toString();
	}
	
}
