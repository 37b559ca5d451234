/*
 * Shows a window listing the given files, one row each with the file name and two buttons that
 * hand the file to the SoundManager: Stream calls openSound and Play calls openSoundFile. Closing
 * the window shuts the player down before disposing the frame. All work happens in the
 * constructor, which packs and shows the frame.
 */
package unnamed;

import java.awt.BorderLayout;
import java.awt.Dimension;
import java.awt.GridLayout;
import java.awt.event.ActionEvent;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import java.io.File;
import java.util.List;

import javax.swing.AbstractAction;
import javax.swing.JButton;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollPane;

public final class FileListWindow
{
    public FileListWindow(final List<File> files)
    {
        // Player
        final SoundManager player = SoundManager.getInstance();
        // GUI
        JPanel elementPanel = new JPanel();
        // One grid row per file with three cells: the label, then the two buttons; GridLayout
        // accepts zero rows when the column count is nonzero, so an empty list still builds.
        elementPanel.setLayout(new GridLayout(files.size(), 3));
        for (final File file : files)
        {
            elementPanel.add(new JLabel(file.getName()));
            elementPanel.add(new JButton(new AbstractAction("Stream")
            {
                @Override
                public void actionPerformed(ActionEvent e)
                {
                    System.out.format("Try to play %s%n", file);
                    player.openSound(file);
                }
            }));
            elementPanel.add(new JButton(new AbstractAction("Play")
            {
                @Override
                public void actionPerformed(ActionEvent e)
                {
                    System.out.format("Try to play %s%n", file);
                    player.openSoundFile(file);
                }
            }));
        }
        JScrollPane pane = new JScrollPane(elementPanel, JScrollPane.VERTICAL_SCROLLBAR_AS_NEEDED,
                JScrollPane.HORIZONTAL_SCROLLBAR_AS_NEEDED);
        // The scroll pane asks for 10% more than the panel, with the height capped at 600 pixels;
        // a panel of 300 by 800 gives 330 by 600, and the vertical scrollbar covers the rest.
        pane.setPreferredSize(new Dimension((int) (1.1 * elementPanel.getPreferredSize().getWidth()),
                (int) Math.min(600, 1.1 * elementPanel.getPreferredSize().getHeight())));
        JPanel container = new JPanel();
        container.setLayout(new BorderLayout());
        container.add(pane, BorderLayout.CENTER);
        final JFrame window = new JFrame();
        window.addWindowListener(new WindowAdapter()
        {
            @Override
            public void windowClosing(WindowEvent e)
            {
                player.shutdown();
                window.dispose();
            }
        });
        window.setContentPane(container);
        window.pack();
        window.setVisible(true);
    }
}
