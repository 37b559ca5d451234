/*
 * Opens an audio stream from any input stream and works out a matching 16-bit signed PCM format
 * for it. openPcmStream then returns a view of that audio converted to this format.
 */
package unnamed;

import java.io.BufferedInputStream;
import java.io.InputStream;

import javax.sound.sampled.AudioFormat;
import javax.sound.sampled.AudioInputStream;
import javax.sound.sampled.AudioSystem;

public final class AudioClip
{
    public final InputStream input;
    public final AudioInputStream audioStream;
    public final AudioFormat sourceFormat;
    public final AudioFormat pcmFormat;

    public AudioClip(InputStream stream)
    {
        if (stream == null)
        {
            throw new IllegalArgumentException("The given Input Stream is equals null.");
        }
        // Streams without mark and reset are wrapped in a BufferedInputStream, so the audio
        // decoder can look ahead and rewind while it detects the format.
        this.input = stream.markSupported() ? stream : new BufferedInputStream(stream);
        AudioInputStream audio = SoundFacade.openAudioStream(input);
        this.audioStream = audio;
        this.sourceFormat = audio.getFormat();
        this.pcmFormat = toPcmFormat(this.sourceFormat);
    }

    public final AudioInputStream openPcmStream()
    {
        // Each call wraps the same audioStream, so any streams returned share one read position
        // over the data.
        return AudioSystem.getAudioInputStream(pcmFormat, audioStream);
    }

    @Override
    public final String toString()
    {
        return String.format("Process InputStream %s:%nBasicFormat = %s%nRawFormat = %s%n", input, sourceFormat, pcmFormat);
    }

    private static AudioFormat toPcmFormat(AudioFormat format)
    {
        AudioFormat pcm;
        if (format.getEncoding() == AudioFormat.Encoding.PCM_SIGNED)
        {
            pcm = format;
        }
        else
        {
            // A little-endian format with the source rate and channels, two bytes per channel. For
            // example, 44100 Hz stereo gives frames of 4 bytes at 44100 frames per second.
            pcm = new AudioFormat(AudioFormat.Encoding.PCM_SIGNED, format.getSampleRate(), 16, format.getChannels(), format.getChannels() * 2, format.getSampleRate(), false);
        }
        return pcm;
    }
}
