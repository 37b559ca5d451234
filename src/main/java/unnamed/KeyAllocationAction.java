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
        return;
    }

    public final void toggle()
    {
        JFrame frame;
        (frame = new JFrame()).setTitle("Key allocation");
        frame.setDefaultCloseOperation(2);
        JTextArea area;
        (area = new JTextArea(program.toString())).setFont(new Font("Monospaced", 0, 12));
        area.setEditable(false);
        frame.add(new JScrollPane(area));
        frame.pack();
        frame.setVisible(true);
        return;
    }

    public final String getDescription()
    {
        return "Open a new Frame with the key allocation of the current program.";
    }
}
