package unnamed;

import javax.sound.sampled.FloatControl;
import javax.sound.sampled.SourceDataLine;

/**
 * Runs an audio playback and controls its line.
 */
public final class AudioPlayer implements AudioControl, Runnable {

    /** The source. */
    public final AudioPlayback source;

    /** The line. */
    public final SourceDataLine line;

    /**
     * Instantiates a new audio player.
     * 
     * @param source
     *            the playback
     */
    public AudioPlayer(AudioPlayback source) {
        this.source = source;
        // The line is taken once, so it is the same line the playback writes to.
        this.line = source.line;
    }

    public final void run() {
        try {
            // Every failure is swallowed, so playback ends silently.
            source.run();
        } catch (Throwable e) {
            // ignored
        }
    }

    /**
     * Close line.
     */
    public final void stop() {
        // Closing the line can stop a playback still running on another thread.
        line.close();
    }

    /**
     * Gets the master gain.
     * 
     * @return the master gain
     */
    public final FloatControl getVolumeControl() {
        FloatControl gain = null;
        // Returns null when the line has no master gain; callers must check.
        if (line.isControlSupported(FloatControl.Type.MASTER_GAIN))
            gain = (FloatControl) line.getControl(FloatControl.Type.MASTER_GAIN);

        return gain;
    }
}
