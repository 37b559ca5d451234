/*
 * Toggle command whose every toggle opens a modal help dialog about the keys and mouse, blocking
 * the calling thread until it is closed.
 */
package unnamed;

import javax.swing.JOptionPane;

/**
 * Shows how to drive a program.
 */
public final class HelpCommand implements ToggleCommand
{
    public final void toggle()
    {
        JOptionPane.showMessageDialog(null, "W, A, S, D move the camera, the mouse turns it.\n"
                + "K shows all keys of this program, Escape ends it.", "Help", JOptionPane.INFORMATION_MESSAGE);
    }

    public final String getDescription()
    {
        return "Shows the help.";
    }
}
