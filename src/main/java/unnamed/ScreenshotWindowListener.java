package unnamed;

import java.awt.Frame;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;

/**
 * Gives the focus back to the program's window when a screenshot window closes.
 */
public final class ScreenshotWindowListener extends WindowAdapter {

    public final Runnable task;
    public final Frame mainWindow;

    public ScreenshotWindowListener(Runnable task, Frame mainWindow) {
        this.task = task;
        this.mainWindow = mainWindow;
    }

    /**
     * windowClosed fires only after the screenshot window is disposed, not when closing starts.
     */
    @Override
    public final void windowClosed(WindowEvent e) {
        // toFront comes first so the frame is able to take the focus.
        mainWindow.toFront();
        mainWindow.requestFocus();
    }
}
