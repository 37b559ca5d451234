package unnamed;

import javax.media.opengl.GL;

/**
 * Vertex Array Node.
 *
 */
public final class VertexArrayNode extends GlNode
{

	// VERTEX ARRAY INDEX NODE --------------------------------------------------------------------
	public Vector3	vertices;
	
	/**	Creates a vertex array node.*/
	public VertexArrayNode()
	{
		// Leaves vertices null; it must be set before draw.
		this(null);
	}


	/**
	 * Creates a vertex array node.
	 *
	 * @param vertices The vertices in the node.
	 */
	private VertexArrayNode( final Vector3 vertices )
	{
		this.vertices = vertices;
	}


	/** Draws the vertex. */
	@Override
	public final void render( GL gl )
	{
		// Emits a single vertex; valid only inside a glBegin/glEnd pair.
		gl.glVertex3fv( vertices.values, 0 );
	}

	
}
