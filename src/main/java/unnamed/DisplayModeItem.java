package unnamed;

import java.awt.DisplayMode;

/**
 * A display mode as shown in the mode chooser.
 */
public final class DisplayModeItem {

    public final DisplayMode mode;

    public DisplayModeItem(DisplayMode mode) {
        this.mode = mode;
    }

    @Override
    public final String toString() {
        // Shown as e.g. "1024 x 768, 32 bit, 60 Hz" in the chooser.
        return String.format("%d x %d, %d bit, %d Hz", mode.getWidth(), mode.getHeight(), mode.getBitDepth(),
                mode.getRefreshRate());
    }
}
