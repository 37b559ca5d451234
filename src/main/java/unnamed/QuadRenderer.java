package unnamed;

import java.awt.Rectangle;

import javax.media.opengl.GL;

/**
 * Overlay filling the whole view with one green quad.
 */
public final class QuadRenderer implements Overlay
{
	public GL gl; // the OpenGl-interface
	public float width, height; // width and height of the view
	
	/** Initializes the renderer. */
	public final void init( GLContextHolder glContextHolder )
	{
		gl = glContextHolder.getGL();
	}

	
	public final void display()
	{
		gl.glPushAttrib( GL.GL_LIGHTING_BIT ); // the green material stays with this quad
		Appearance a = new Appearance(); // var for the modification of the materialstate of the View
		a.setColorRgb(0.31f, 0.62f, 0.24f); // Set the color of the View to a specific green (:RGB) 
		a.apply(gl); // apply the color to the Modell (with the GL)
		
		// Centred on the origin: an 800x600 view spans x -400..400 and y -300..300.
		drawQuad( -width/2, -height/2, width, height ); // where the x- and y- position are the bottom left of the box
		gl.glPopAttrib();

	}

	
	
	/** Changes the size of the renderer to match the specified viewport bounds. */
	public final void setBounds( Rectangle bounds )
	{
		width = (float) bounds.getWidth();
		height = (float) bounds.getHeight();
	}

	public final void dispose()
	{
	}

	private void drawQuad( float x, float y, float width, float height )
	{
	    // Fixed depth, so the quad is visible only if the projection covers this distance.
	    float z = -6;
	    
	    gl.glBegin( GL.GL_QUADS );
	        	        
	        gl.glVertex3f( x, y, z ); //bottom left
	        gl.glVertex3f( x, y + height, z ); //top left	        
	        gl.glVertex3f( x + width, y + height, z ); //top right	        
	        gl.glVertex3f( x + width, y, z ); // bottom right
	        
	    gl.glEnd();
	}
	
}
