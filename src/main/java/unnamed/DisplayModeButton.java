package unnamed;

import java.awt.DisplayMode;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JButton;
import javax.swing.JOptionPane;

/**
 * The Class DisplayModeButton. When clicked, a selection box appears.
 */
public final class DisplayModeButton extends JButton {

    /** The modes. */
    public DisplayModeItem[] modes;

    /** The selected mode. */
    public DisplayModeItem selectedMode;

    /**
     * Instantiates a new display mode button.
     * 
     * @param fullscreenSupported
     *            the enabled flag
     */
    public DisplayModeButton(boolean fullscreenSupported) {
        // Without fullscreen support the button is disabled, but modes are still listed and a
        // default chosen.
        setEnabled(fullscreenSupported);

        // Wrap the supported display modes
        DisplayMode[] supportedModes = DisplayUtil.getDisplayModes();
        this.modes = new DisplayModeItem[supportedModes.length];
        // Each supported mode is wrapped in order, keeping the list the same length as
        // supportedModes.
        for (int i = 0; i < supportedModes.length; modes[i] = new DisplayModeItem(supportedModes[i]), i++)
            ;

        // Picks the current display mode, so selectedMode is never null after construction.
        selectDefault();

        addActionListener(new ActionListener() {

            public final void actionPerformed(ActionEvent e) {
                Object selection;
                // A cancelled dialog returns null, which keeps the previous selection.
                if ((selection = JOptionPane.showInputDialog(getParent(),
                        "Please choose a Display Mode for the fullscreen mode:", "Display Mode Chooser",
                        JOptionPane.QUESTION_MESSAGE, null, modes, null)) != null) {
                    setSelected((DisplayModeItem) selection);
                }
            }
        });
    }

    /**
     * Select default mode.
     */
    public final void selectDefault() {
        selectMode(DisplayUtil.getDisplayMode());
    }

    /**
     * Gets the selected mode.
     * 
     * @return the selected mode
     */
    public final DisplayMode getDisplayMode() {
        // The item's mode is returned, not a copy.
        return selectedMode.mode;
    }

    /**
     * Sets the selected.
     * 
     * @param mode
     *            the new selected modeItem
     */
    public final void setSelected(DisplayModeItem mode) {
        this.selectedMode = mode;
        // The button text always shows the selected item.
        this.setText(mode.toString());
    }

    /**
     * Select mode.
     * 
     * @param mode
     *            the matching mode
     */
    private void selectMode(DisplayMode mode) {
        // A new wrapper is built, so the selection may not be one of the listed items.
        setSelected(new DisplayModeItem(mode));
    }
}
