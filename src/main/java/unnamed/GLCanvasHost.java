package unnamed;

import java.awt.Canvas;
import java.awt.Graphics;
import java.awt.GraphicsConfiguration;

import javax.media.opengl.GLCapabilities;
import javax.media.opengl.GLDrawable;
import javax.media.opengl.GLDrawableFactory;

/**
 * AWT canvas backing a GL drawable; AWT painting is suppressed so only GL draws into it.
 */
public final class GLCanvasHost extends Canvas
{

	private GLDrawable	drawable		= null;

	public GLCanvasHost( GLContextHolder holder, GraphicsConfiguration gc, GLCapabilities caps )
	{
		super( gc );

		drawable = GLDrawableFactory.getFactory().getGLDrawable( this, caps, null );

		// hand the drawable over to the context holder
		holder.setDrawable( drawable );

		setFocusable( true );
	}


	// Allows the canvas to be added to before being displayed.
	@Override
	public final void addNotify( )
	{
		super.addNotify();
		// The drawable is realized only once the native peer exists, which addNotify guarantees.
		drawable.setRealized( true );
	}

	/**
	 * Left empty so AWT never clears the background over GL output.
	 */
	@Override
	public final void update( Graphics g )
	{

		/** not clearing the window background when the canvas is updated */
	}

	@Override
	public final void paint( Graphics g )
	{

		/** not performing drawing operations to the canvas from the AWT event dispatch*/
	}

}
