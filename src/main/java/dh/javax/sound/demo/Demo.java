/*
 * Prints the SoundManager instance, then asks the user for a directory. It collects the files
 * there whose names end in wav, mp3 or ogg in any letter case, prints that list and passes it to a
 * new FileListWindow.
 */
package dh.javax.sound.demo;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import javax.swing.JFileChooser;

import unnamed.SoundManager;
import unnamed.FileListWindow;

public class Demo {
  
  public static void main(final String[] args) {
    System.out.println(SoundManager.getInstance());
    final JFileChooser jfc = new JFileChooser();
    jfc.setFileSelectionMode(JFileChooser.DIRECTORIES_ONLY);
    jfc.setDialogTitle("Please choose a directory with contains wav, mp3 or ogg - Sound Files !");
    // A cancelled or closed dialog selects no directory, so there is nothing to list.
    if (jfc.showOpenDialog(null) != JFileChooser.APPROVE_OPTION)
      return;
    final File dir = jfc.getSelectedFile();
    
    final List sounds = listSoundFiles(dir);
    System.out.println(sounds);
    final FileListWindow flw = new FileListWindow(sounds);
  }
  
  public static List listSoundFiles(final File dir) {
    final List result = new ArrayList();
    // Only the directory's direct entries are tested, and subdirectories are tested by name like
    // files.
    for (final File f : dir.listFiles())
      if (hasExtension(f, "wav", "mp3", "ogg"))
        result.add(f);
    return result;
  }
  
  public static boolean hasExtension(final File f, final String... extensions) {
    // The name is lowercased, so "SONG.MP3" matches "mp3"; this means the extensions must be given
    // in lower case. Only the end of the name is compared, with no dot required.
    final String fn = f.getName().toLowerCase();
    for (final String ext : extensions)
      if (fn.endsWith(ext))
        return true;
    return false;
  }

}
