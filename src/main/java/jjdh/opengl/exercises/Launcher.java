/*
 * Turns on look-and-feel window decorations before constructing a ProgramLauncher, so frames and
 * dialogs created afterwards use them.
 */
package jjdh.opengl.exercises;

import javax.swing.JDialog;
import javax.swing.JFrame;

import unnamed.ProgramLauncher;

public class Launcher {
    
    public static void main(final String[] args) {
        JFrame.setDefaultLookAndFeelDecorated(true);
        JDialog.setDefaultLookAndFeelDecorated(true);
        final ProgramLauncher launcher = new ProgramLauncher();
    }
    
}
