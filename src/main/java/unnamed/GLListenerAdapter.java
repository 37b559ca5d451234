package unnamed;

import java.awt.Rectangle;

import javax.media.opengl.GLEventListener;

public final class GLListenerAdapter extends GLRenderer
{
	// current GLEventListener and its GLAutoDrawable
	public GLEventListener listener;
	public DrawableWrapper drawable;
	
	/**
	 * Constructs a new {@link GLListenerAdapter} along with the
	 * adopted {@link GLEventListener}.
	 * 
	 * @param listener
	 */
	public GLListenerAdapter(final GLEventListener listener)
	{	this.listener = listener;	}
	
	/**
	 * OpenGL initialization.
	 * 
	 */
	@Override
	public final void init(final GLContextHolder holder)
	{
		// Wraps the holder once per init; later display and reshape calls reuse this wrapper.
		this.drawable = new DrawableWrapper(holder);
		this.listener.init(this.drawable);
	}
	
	/**
	 * OpenGL rendering.
	 * 
	 */
	@Override
	public final void display()
	{	this.listener.display(this.drawable);	}
	
	/**
	 * OpenGL rendering context disposal.
	 * 
	 */
	@Override
	public final void dispose()
	{}
	
	/**
	 * OpenGL-window resize.
	 * 
	 */
	@Override
	public final void setBounds(final Rectangle bounds)
	{
		// Bounds are truncated to whole pixels before being passed to reshape.
		this.listener.reshape(this.drawable,
			(int) bounds.getX(), (int) bounds.getY(),
			(int) bounds.getWidth(), (int) bounds.getHeight());
	}
}
