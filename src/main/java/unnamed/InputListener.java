/*
 * Combines the AWT key, mouse, mouse-motion and mouse-wheel listener interfaces into one type.
 */
package unnamed;

import java.awt.event.KeyListener;
import java.awt.event.MouseListener;
import java.awt.event.MouseMotionListener;
import java.awt.event.MouseWheelListener;

public interface InputListener extends KeyListener, MouseListener, MouseMotionListener, MouseWheelListener
{
}
