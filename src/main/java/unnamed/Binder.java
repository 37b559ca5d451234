package unnamed;

import javax.media.opengl.GL;

/**
 * Represents the base for all objects that can draw a
 * buffered 3D mesh.
 */
public abstract class Binder extends IntBufferHolder
{
	// calculates normals of a certain mesh
	public NormalCalculator normals;
	
	/**
	 * Constructs a binder from a certain normal calculator.
	 * 
	 * @param calculator
	 */
	public Binder(final NormalCalculator calculator)
	{	this.normals = calculator;	}
	
	// draw this buffer with a certain mode
	public final void draw(final GL gl, final int mode)
	{	drawRange(gl, mode, this.indexBuffer.limit());	}
	
	// draw an amount of elements from this buffer
	public final void drawRange(final GL gl, final int mode, final int count)
	{
		// stored in a buffer object? => draw from there
		if(this.inBufferObject)
		{
			// Then the indices come from the buffer object named by bufferId, and the final 0 is
			// a byte offset into it. Otherwise they are read from the client-side indexBuffer.
			gl.glBindBufferARB(GL.GL_ELEMENT_ARRAY_BUFFER_ARB, this.bufferId);
			gl.glDrawElements(mode, count, GL.GL_UNSIGNED_INT, 0);
		}
		else
			gl.glDrawElements(mode, count, GL.GL_UNSIGNED_INT, this.indexBuffer);
	}
	
	/**
	 * Rewinding makes a client-side draw start at the first index.
	 */
	public final void bind(final GL gl)
	{
		if(this.inBufferObject)
			gl.glBindBufferARB(GL.GL_ELEMENT_ARRAY_BUFFER_ARB, this.bufferId);
		else
			this.indexBuffer.rewind();
	}
	
	public final void unbind(final GL gl)
	{}
}
