package unnamed;

import java.io.IOException;

import javax.sound.sampled.AudioFormat;
import javax.sound.sampled.AudioInputStream;
import javax.sound.sampled.SourceDataLine;

/**
 * AudioPlayback used for Playing Sound objects in a SoundSource 
 * with a given AudioInputStream and a given SourceDataLine
 * 
 * is Runnable
 *
 */
public final class AudioPlayback implements Runnable
{
	// members ------------------------------------------------------------------------------------
	private AudioInputStream	stream;
	/**
	 * Closing this line from another thread ends playback after the current write.
	 */
	public SourceDataLine	line;

	
	/**
	 * Creates an new AudioPlayback with the given AudioInputStream and SourceDataLine
	 */
	public AudioPlayback( AudioInputStream stream, SourceDataLine line )
	{
		this.stream = stream;
		this.line = line;
	}

	
	/**
	 * retrieve from the given AudioInputStream the bytes
	 * and play them using the SourceDataLine
	 */
	public final void run()
	{
		/* before the audio data from an audio file or stream can be played, 
		 * the application has to serve up this data in small byte arrays to the SourceDataLine. 
		 * This is done through an auxiliary byte array in a while loop. 
		 
		 * This example calculates the buffer size for one second of buffered data. 
		 * It then reads from the AudioInputStream (out) and writes the audio data to the SourceDataLine (line).
		 */

		
		// Set the size and position of the Buffer for the audio bytes
		AudioFormat format = stream.getFormat(); 
		// One second of audio: 44100 Hz x 4-byte frames gives 176400 bytes. An unspecified rate or
		// frame size (-1) yields an invalid size.
		int bufferSize = (int) ( format.getSampleRate() * format.getFrameSize() );
		byte bufferArray[] = new byte[ bufferSize ];

		try
		{
			line.start(); 	// makes the data line audible 
			
			int count = 0;
			
			// read returns -1 at end of stream, which ends the loop.
			while ( count >= 0) // means that there is more to play
			{
				count = stream.read( bufferArray, 0, bufferArray.length );
				
				if( count >= 0 )
				{
					// If the number of bytes read is not negative, 
					// the program writes the argument to the source data line.
					line.write( bufferArray, 0, count );		
					
					// Leaves the loop when the line was closed elsewhere; the stream is still
					// closed below.
					if( !line.isOpen() ) break; //	to Exit the thread
						
				}
				
			}
		}
		catch( IOException e )
		{
			e.printStackTrace();
		}
		
		// Without drain, the last buffered second would be cut off by stop.
		line.drain();			// waits until the buffered audio has been played
		System.out.println( "Play.playAudioStream closing line." );

		line.stop();
		line.close();

		// Stream is closed after the line, so playback is over first.
		try	{	stream.close();	}
		catch( IOException e ) { e.printStackTrace(); }

	}

}
