/*
 * Abstract key and mouse binding base: subclasses store the bindings, while the final bind and
 * bindKey overloads only forward to bindAction or bindSingularAction. The mouse entered and exited
 * events are ignored.
 */
package unnamed;

import java.awt.event.MouseEvent;

/**
 * Input listener binding keys and mouse buttons to actions.
 */
public abstract class CameraController implements InputListener
{
	public abstract void bindAction(int keyCode, InputController action);

	public abstract void bindSingularAction(int keyCode, ToggleCommand command);

	public abstract void unbindAction(InputController action);

	public final void bindKey(int keyCode, ToggleCommand command)
	{	bindSingularAction(keyCode, command);	}

	public final void bind(int keyCode, ToggleCommand command)
	{	bindSingularAction(keyCode, command);	}

	public final void bind(int keyCode, InputController action)
	{	bindAction(keyCode, action);	}

	public void mouseEntered(MouseEvent e)
	{}

	public void mouseExited(MouseEvent e)
	{}
}
