/*
 * Tests the sound code end to end: a generated 8-bit wav played through SoundManager from a file,
 * a sound played by name, the conversion AudioClip makes to 16-bit signed PCM, and the Demo
 * program's exit when its directory chooser is cancelled. The playing tests poll until the
 * AudioPlayer's line closes, which they take as the end of playback. The first playing test also
 * captures standard output to check the player's messages.
 */
package unnamed;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertTimeoutPreemptively;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.awt.Window;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FilterInputStream;
import java.io.PrintStream;
import java.nio.file.Files;
import java.nio.file.Path;
import java.time.Duration;

import javax.sound.sampled.AudioFileFormat;
import javax.sound.sampled.AudioFormat;
import javax.sound.sampled.AudioInputStream;
import javax.sound.sampled.AudioSystem;
import javax.swing.JDialog;
import javax.swing.JFileChooser;
import javax.swing.SwingUtilities;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

import dh.javax.sound.demo.Demo;

class SoundTest {

    /** An 8-bit unsigned mono wav holding the given samples. */
    private static byte[] wav(byte[] samples) throws Exception {
        // The format is 8000 samples a second, 8 bits, one channel, one-byte frames and 8000
        // frames a second; byte order does not matter for 8-bit samples. The stream length counts
        // frames, which here equals the byte count.
        AudioFormat format = new AudioFormat(AudioFormat.Encoding.PCM_UNSIGNED, 8000, 8, 1, 1, 8000, false);
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        AudioSystem.write(new AudioInputStream(new ByteArrayInputStream(samples), format, samples.length),
                AudioFileFormat.Type.WAVE, out);
        return out.toByteArray();
    }

    @Test
    void playsAWavFileThroughTheSoundManagerToItsEnd(@TempDir Path dir) throws Exception {
        byte[] samples = new byte[4000];
        for (int i = 0; i < samples.length; i++)
            samples[i] = (byte) (128 + 100 * Math.sin(i / 5.0));
        File file = dir.resolve("tone.wav").toFile();
        Files.write(file.toPath(), wav(samples));

        ByteArrayOutputStream out = new ByteArrayOutputStream();
        PrintStream old = System.out;
        // Output is captured with autoflush, and System.out is restored in finally even if opening
        // or playing fails.
        System.setOut(new PrintStream(out, true));
        try {
            AudioControl control = SoundManager.getInstance().openSound(file);
            assertTrue(control instanceof AudioPlayer, "no line on the null device: " + control);
            assertNotNull(control.getVolumeControl());
            AudioPlayer player = (AudioPlayer) control;
            // Waits at most 100 × 100 ms = 10 s for the line to close.
            for (int i = 0; i < 100 && player.line.isOpen(); i++)
                Thread.sleep(100);
            assertFalse(player.line.isOpen());
        } finally {
            System.setOut(old);
        }
        assertTrue(out.toString().contains("Try to play a sound...") && out.toString().contains("Play.playAudioStream closing line."), out.toString());
    }

    @Test
    void playsASoundByNameAgainAndAgain() throws Exception {
        // The second round shows that a sound can be played again by name after its first line has
        // closed.
        for (int i = 0; i < 2; i++) {
            AudioControl control = SoundManager.getInstance().play("beep.wav");
            assertTrue(control instanceof AudioPlayer, "not played: " + control);
            // Waits at most 50 × 100 ms = 5 s in each round.
            for (int j = 0; j < 50 && ((AudioPlayer) control).line.isOpen(); j++)
                Thread.sleep(100);
            assertFalse(((AudioPlayer) control).line.isOpen());
        }
    }

    @Test
    void convertsEightBitUnsignedToSixteenBitSignedFromAStreamWithoutMark() throws Exception {
        byte[] samples = { 0, (byte) 128, (byte) 255, 64 };
        byte[] data = wav(samples);
        // The wrapper reports no mark support, so the test passes only if AudioClip works without
        // mark and reset on its input.
        AudioClip clip = new AudioClip(new FilterInputStream(new ByteArrayInputStream(data)) {
            @Override
            public boolean markSupported() {
                return false;
            }
        });
        // Expects 8000 Hz, 16 bits, mono, signed and little-endian, compared through toString.
        assertEquals(new AudioFormat(8000, 16, 1, true, false).toString(), clip.pcmFormat.toString());
        byte[] pcm = clip.openPcmStream().readAllBytes();
        // little-endian: each high byte is the sample moved to signed (0 -> -128, 128 -> 0, 255 -> 127)
        assertEquals(8, pcm.length);
        // The high bytes sit at the odd indices; 64 becomes 64 - 128 = -64, and the low bytes are
        // not checked.
        assertArrayEquals(new byte[] { -128, 0, 127, -64 }, new byte[] { pcm[1], pcm[3], pcm[5], pcm[7] });
    }

    @Test
    void soundDemoEndsWhenTheDirectoryChooserIsCancelled() {
        // The helper looks for a showing JDialog every 100 ms, at most 200 times (about 20 s), and
        // cancels the chooser in the first one it finds; an interrupt ends it.
        Thread cancel = new Thread(() -> {
            for (int i = 0; i < 200; i++) {
                for (Window w : Window.getWindows())
                    if (w instanceof JDialog && w.isShowing()) {
                        // JFileChooser's own dialogs hold the chooser as the first component of
                        // their content pane.
                        JFileChooser chooser = (JFileChooser) ((JDialog) w).getContentPane().getComponent(0);
                        // Cancelling is queued on the event dispatch thread, where Swing
                        // components are meant to be used.
                        SwingUtilities.invokeLater(chooser::cancelSelection);
                        return;
                    }
                try {
                    Thread.sleep(100);
                } catch (InterruptedException e) {
                    return;
                }
            }
        });
        cancel.start();
        // Demo.main runs on another thread, and the test fails if it has not returned within 30 s,
        // longer than the helper keeps looking.
        assertTimeoutPreemptively(Duration.ofSeconds(30), () -> Demo.main(new String[0]));
    }
}
