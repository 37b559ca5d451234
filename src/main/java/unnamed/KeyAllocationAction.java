/*
 * A toggle command that opens a read-only window showing the program key handler's text in a
 * monospaced font.
 */
package unnamed;

import java.awt.Font;

import javax.swing.JFrame;
import javax.swing.JScrollPane;
import javax.swing.JTextArea;

public final class KeyAllocationAction implements ToggleCommand
{
    public ProgramKeyHandler program;

    public KeyAllocationAction(ProgramKeyHandler program)
    {
        this.program = program;
    }

    public final void toggle()
    {
        // Every toggle opens a separate window, and closing a window disposes only that one.
        JFrame frame = new JFrame();
        frame.setTitle("Key allocation");
        frame.setDefaultCloseOperation(JFrame.DISPOSE_ON_CLOSE);
        // The text is taken once, when the window opens, and does not follow later changes.
        JTextArea area = new JTextArea(program.toString());
        area.setFont(new Font("Monospaced", Font.PLAIN, 12));
        area.setEditable(false);
        frame.add(new JScrollPane(area));
        frame.pack();
        frame.setVisible(true);
    }

    public final String getDescription()
    {
        return "Open a new Frame with the key allocation of the current program.";
    }
}
