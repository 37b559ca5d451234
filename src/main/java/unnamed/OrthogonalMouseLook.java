package unnamed;

import java.awt.MouseInfo;
import java.awt.Point;
import java.awt.event.MouseEvent;
import java.awt.event.MouseMotionListener;

import javax.swing.SwingUtilities;

import jjdh.opengl.program.OpenGLProgram;

/**
 * Drag-based camera pan: horizontal drag strafes, vertical drag elevates.
 */
public final class OrthogonalMouseLook implements InputController, MouseMotionListener
{

	public OpenGLProgram	program;		//	The OpenGLProgram for getting the Camera from it
	public boolean			active;			//  is this MouseLook active
	public boolean ignoreFirst; 
	public Point lastPoint;
	
	public OrthogonalMouseLook( OpenGLProgram openGLProgram )
	{
		program = openGLProgram;	
		active = false;
		ignoreFirst = false;
	}

	
	public final void start()
	{
		active = true;
		// Taken on screen and turned into the component's coordinates, in which the drag events
		// come, so the first delta does not jump.
		lastPoint = MouseInfo.getPointerInfo().getLocation();
		SwingUtilities.convertPointFromScreen( lastPoint, program.getApp().getComponent() );

		program.getApp().getComponent().addMouseMotionListener( this );
	}


	public final void stop()
	{
		active = false;
		program.getApp().getComponent().removeMouseMotionListener( this );
	}


	public final void mouseDragged( MouseEvent e )
	{
		if( !active )
			return;

		// Only every second drag event is applied, halving the event rate.
		if( !ignoreFirst )
		{
			ignoreFirst = true;
			return;
		}
		ignoreFirst = false; // next event have to be processed

		CameraController2 cc = program.getCamera().transform;
		// Divided by 10: a 50-pixel drag moves the camera 5 units; the sign makes the view follow
		// the pointer.
		float dx =  (float)( lastPoint.getX() - e.getX()) / 10;
		cc.strafe( dx );
		float dy = (float)( e.getY()-lastPoint.getY()) / 10;
		cc.elevate( dy );
		lastPoint = e.getPoint();
	}


	public final void mouseMoved( MouseEvent e )
	{
		//	do nothing by movement of the mouse
	}


	public final String getDescription()
	{
		return "Enables the orthogonal MouseLook.";
	}
}
