package unnamed;

import java.awt.Component;
import java.awt.event.KeyEvent;
import java.awt.event.MouseEvent;
import java.awt.event.MouseWheelEvent;
import java.util.Formatter;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

import jjdh.opengl.program.OpenGLProgram;

/**
 * 
 * Controller that forwards all events from an MouseListener
 * registered to the actual underlying jjdh program in the application. 
 * Also controlles the continuous mouse movement of the 
 * camera and the variable speed input actions.
 * 
 */
public class ProgramKeyHandler extends CameraController
{
	// all actions associated with key inputs
	private Map keyActions;
	
	// same as above, but are run at a key can be only runned once
	private Map singularKeyActions = new HashMap();

	// the current program that should be controlled
	public OpenGLProgram program;
	
	// camera that will be controlled
	private CameraController2 camera;
	
	// mouse control
	private MouseRobot mouseRobot;
	/**
	 * Pointer position the next movement delta is measured from.
	 */
	private double lastMouseX;
	private double lastMouseY;
	/**
	 * Set just before the pointer is recentered, so the motion event caused by recentering only
	 * resets the origin and never turns the camera.
	 */
	private boolean skipNextMove;
	
	// whether controller should be active
	private boolean running;
	
	// constructor
	public ProgramKeyHandler(final OpenGLProgram program)
	{
		this.keyActions = new HashMap();
		
		this.program = program;
		// the camera controller of this program
		this.camera = program.getCamera().transform;
		
		// for mouse grabbing
		this.mouseRobot = this.program.getApp().getMouseRobot();
		// Starts false, so until a press or a skipped event sets the origin, deltas are measured
		// from (0, 0).
		this.skipNextMove = false;
		
		// listen for events
		registerListeners(program.getApp().getComponent(), this);
		
		// listen to state events
		this.program.getState().addHandler(new Handler()
		{
			public final void handle(final StateChangeEvent event)
			{
				// RUNNING hides the pointer and enables mouse look. FINISHED and STOPPED undo
				// both. Any other state leaves them as they are.
				switch ((RunState) event.newValue)
				{
					case RUNNING:
						setRunning(true);
						return;
					case FINISHED:
						setRunning(false);
						return;
					case STOPPED:
						setRunning(false);
				}
			}
		});
	}
	
	// set the running state
	public final void setRunning(boolean running)
	{
		// This flag gates mouseMoved; the pointer is hidden exactly while it is true.
		this.running = running;
		
		if (running)
			this.mouseRobot.setMouseVisible(false);
		else
			this.mouseRobot.setMouseVisible(true);
	}
	
	// indexes of mousebuttons
	private static int toMouseButtonId(final int button)
	{
		// Mouse buttons get negative ids so they share the key maps with key codes without
		// colliding. Any other button value, such as NOBUTTON, throws IllegalArgumentException.
		switch (button)
		{
			case MouseEvent.BUTTON1:
				return -1;
			case MouseEvent.BUTTON2:
				return -2;
			case MouseEvent.BUTTON3:
				return -3;
			default:
				throw new IllegalArgumentException();
		}
	}
	
	// manages singular inputs
	@Override
	public void mouseClicked(final MouseEvent event)
	{
		// buttonId is boxed to an Integer, matching the keys stored by the bind methods, e.g. -1
		// for BUTTON1.
		int buttonId = toMouseButtonId(event.getButton());
		if (this.singularKeyActions.containsKey(buttonId))
			((ToggleCommand) this.singularKeyActions.get(buttonId)).toggle();
	}
	
	// manages variable-speed inputs
	@Override
	public void mousePressed(final MouseEvent event)
	{
		int buttonId = toMouseButtonId(event.getButton());
		if (this.keyActions.containsKey(buttonId))
			((InputController) this.keyActions.get(buttonId)).start();
		
		// Press position becomes the origin, so the first drag delta starts from here.
		this.lastMouseX = event.getX();
		this.lastMouseY = event.getY();
	}
	
	@Override
	public void mouseDragged(final MouseEvent e)
	{
		// Drags turn the camera the same way, so looking also works with a button held.
		this.mouseMoved(e);
	}
	
	@Override
	public void mouseMoved(final MouseEvent event)
	{
		// While not running, deltas are neither applied nor tracked, so the first move after
		// resuming measures from the last press or recentering.
		if(!this.running)
			return;
		
		// Every second event is dropped: the one that follows a recentering.
		if (skipNextMove)
		{
			this.skipNextMove = false;
			this.lastMouseX = event.getX();
			this.lastMouseY = event.getY();
			return;
		}

		// Must be set before moveToCenter, whose own motion event arrives afterwards.
		this.skipNextMove = true;
		// calculate moved way
		double xMove = event.getX() - this.lastMouseX;
		// Screen y grows downward, so moving the pointer down gives a positive pitch step.
		double yMove = event.getY() - this.lastMouseY;
		
		// set the camera rotation
		this.camera.addPitch((float) (yMove / 12.0D));
		// One degree-step per 12 pixels, e.g. 24 pixels to the right adds 2 to the yaw.
		this.camera.addYaw((float) (xMove / 12.0D));
		
		this.mouseRobot.moveToCenter();
	}
	
	@Override
	public void mouseReleased(final MouseEvent event)
	{
		// Release stops what the press started; AWT then delivers mouseClicked, which may toggle a
		// singular action.
		int buttonId = toMouseButtonId(event.getButton());
		if (this.keyActions.containsKey(buttonId))
			((InputController) this.keyActions.get(buttonId)).stop();
	}
	
	@Override
	public void mouseWheelMoved(MouseWheelEvent e)
	{}
	
	// manages variable-speed key inputs
	@Override
	public void keyPressed(final KeyEvent event)
	{
		// Key auto-repeat calls this again while the key is held, so start must tolerate repeated
		// calls.
		if (keyActions.containsKey(Integer.valueOf(event.getKeyCode())))
			((InputController) keyActions.get(Integer.valueOf(event.getKeyCode()))).start();
	}
	
	// manages variable-speed and singular key inputs
	@Override
	public void keyReleased(final KeyEvent event)
	{
		if (this.keyActions.containsKey(Integer.valueOf(event.getKeyCode())))
			((InputController) this.keyActions.get(Integer.valueOf(event.getKeyCode()))).stop();
		// Singular actions fire on release, so one press toggles exactly once.
		if (this.singularKeyActions.containsKey(Integer.valueOf(event.getKeyCode())))
			((ToggleCommand) this.singularKeyActions.get(Integer.valueOf(event.getKeyCode()))).toggle();
	}
	
	@Override
	public void keyTyped(KeyEvent event)
	{}
	
	// bind continuous - helper functions
	@Override
	public final void bindAction(final int keyCode, final InputController action)
	{
		// One action per key; binding an already bound code replaces the old action.
		this.keyActions.put(Integer.valueOf(keyCode), action);
	}
	
	// bind singular - helper functions
	@Override
	public final void bindSingularAction(final int keyCode, final ToggleCommand command)
	{
		// Also one command per key, and rebinding replaces it. A key may have both a continuous
		// and a singular binding.
		this.singularKeyActions.put(Integer.valueOf(keyCode), command);
	}
	
	@Override
	public final void unbindAction(final InputController action)
	{
		// Removes every key bound to this exact instance (identity, not equals). Removal goes
		// through the iterator to avoid ConcurrentModificationException.
		for (Iterator iterator = this.keyActions.entrySet().iterator(); iterator.hasNext(); )
		{
			Map.Entry entry = (Map.Entry) iterator.next();
			if(entry.getValue() == action)
				iterator.remove();
		}
	}
	
	/**
	 * Registers the controller for mouse, motion, wheel and key events on the component.
	 */
	public static void registerListeners(final Component c, final CameraController controller)
	{
		// All four listener kinds are added; the component still needs focus to receive key
		// events.
		c.addMouseListener(controller);
		c.addMouseMotionListener(controller);
		c.addMouseWheelListener(controller);
		c.addKeyListener(controller);
	}
	
	@Override
	public String toString()
	{
		final StringBuilder result = new StringBuilder();
		
		final Formatter formatter = new Formatter(result);
		formatter.format("Automatical generated Key occupation table:%n%n");
		// Both tables follow HashMap iteration order, not binding order.
		formatter.format("Continuous Actions:%n");
		
		// Key names are right-aligned in 10 columns.
		for (Map.Entry entry : (Set<Map.Entry>) keyActions.entrySet())
			formatter.format("%10s - %s%n", KeyEvent.getKeyText(((Integer) entry.getKey()).intValue()),
				((InputController) entry.getValue()).getDescription());
		
		formatter.format("%nSingular Actions:%n");
		for (Map.Entry entry : (Set<Map.Entry>) singularKeyActions.entrySet())
			formatter.format("%10s - %s%n", KeyEvent.getKeyText(((Integer) entry.getKey()).intValue()),
				((ToggleCommand) entry.getValue()).getDescription());
		
		// The Formatter needs no closing, since it only writes to the StringBuilder.
		return result.toString();
	}
}
