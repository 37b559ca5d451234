package unnamed;

import java.awt.AWTException;
import java.awt.Component;
import java.awt.Cursor;
import java.awt.Dimension;
import java.awt.Point;
import java.awt.Robot;
import java.awt.Toolkit;
import java.awt.event.ComponentEvent;
import java.awt.event.ComponentListener;
import java.awt.image.MemoryImageSource;

import javax.swing.SwingUtilities;

/**
 * Hides the cursor and warps it to the component centre, as needed for mouse-look.
 */
public final class MouseRobot
{

	/**
	 * Component which listen to the MouseEvents
	 */
	private Component	component;

	private Cursor	defaultCursor;
	private Cursor	blankCursor;
	private boolean	visible;

	private Robot	robot;
	/**
	 * Screen coordinates; stay 0,0 until the first resize or move event.
	 */
	private int centerX, centerY;

	
	/**
	 * Creates a MouseRobot for the given Component
	 * For this Component the Mouse would be blanked and immobilized
	 * @param component component wich the MouseRobot binds to
	 */
	public MouseRobot( Component component )
	{
		this.component = component;
		defaultCursor = Cursor.getDefaultCursor();
		visible = true;

		// Create a new blank cursor from a transparent 1 x 1 pixel image.
		Toolkit toolkit = component.getToolkit();
		// Pixel value 0 has zero alpha, so the 1x1 image is fully transparent.
		blankCursor = toolkit.createCustomCursor( toolkit.createImage( new MemoryImageSource( 1, 1, new int[] { 0 }, 0, 1 ) ), new Point( 0, 0 ), "img" );

		try {
			// If creation fails, robot stays null and moveToCenter will throw.
			robot = new Robot();
		} catch ( AWTException e ) { 
			e.printStackTrace();
		}
		
		// The centre is recomputed only on resize and move, since only those change it.
		this.component.addComponentListener( new ComponentListener(){

			public void componentResized( ComponentEvent e )
			{
				refreshCenter( MouseRobot.this );	
			}

			public void componentMoved( ComponentEvent e )
			{
				refreshCenter( MouseRobot.this );			
			}

			public void componentShown( ComponentEvent e )
			{		}

			public void componentHidden( ComponentEvent e )
			{		}});
		
	}

	
	/**
	 * Set the visibility of the mouse cursor in the window of the component
	 * @param visible boolean true for show mouse cursor
	 */
	public final void setMouseVisible( boolean visible )
	{
		this.visible = visible;
		component.setCursor( ( visible ) ? defaultCursor : blankCursor );
		System.out.format( "MouseRobot.setMouseVisible(%s)%n", this.visible );
	}

	
	/**
	 * Moves the mouse to the center of the bounded component
	 */
	public final void moveToCenter()
	{
		robot.mouseMove( centerX, centerY );
	}

	
	/**
	 * Computes the screen coordinates of the center of the component
	 */
	private void computeCenter()
	{
		Dimension dim = component.getSize();
		double width = dim.getWidth() / 2D;
		double height = dim.getHeight() / 2D;
		// A 801x600 component gives centre (400,300); the casts truncate.
		Point p = new Point( (int) width, (int) height ); // center in component coordinates
		// Converts to screen coordinates, which Robot.mouseMove expects.
		SwingUtilities.convertPointToScreen( p, component ); 
		centerX = (int) p.getX();
		centerY = (int) p.getY();
	}
	
	
	public static void refreshCenter( MouseRobot r )
	{
		r.computeCenter();
	}
	
}
