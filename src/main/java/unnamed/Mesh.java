package unnamed;

import javax.media.opengl.GL;

/**
 * A buffer of two-component texture coordinates.
 */
public final class Mesh extends ComponentBuffer
{
	/**
	 * Sets up a new mesh with a certain size.
	 * 
	 * @param size
	 */
	public Mesh(int size)
	{
		super(size);
	}
	
	// returns the component count
	@Override
	public final int getComponentCount()
	{	return 2; }
	
	// binds the texcoords from this mesh
	public final void bind(final GL gl)
	{
		// Stride 0 means tightly packed two-float pairs. When inBufferObject they are read from
		// the buffer object named by bufferId.
		gl.glEnableClientState(GL.GL_TEXTURE_COORD_ARRAY);
		if (this.inBufferObject)
		{
			gl.glBindBufferARB(GL.GL_ARRAY_BUFFER_ARB, this.bufferId);
			gl.glTexCoordPointer(this.getComponentCount(), GL.GL_FLOAT, 0, 0);
		}
		else
		{
			// Rewind so the pointer starts at the first texture coordinate.
			buffer.rewind();
			gl.glTexCoordPointer(this.getComponentCount(), GL.GL_FLOAT, 0, buffer);
		}
	}
	
	// unbinds the texcoords from this mesh
	public final void unbind(final GL gl)
	{	gl.glDisableClientState(GL.GL_TEXTURE_COORD_ARRAY);	}
}
