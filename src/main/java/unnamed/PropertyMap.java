package unnamed;

import java.util.HashMap;

import javax.media.opengl.GL;

/**
 * Named parameters of a shape, with the colour and offset the shape is drawn with.
 */
public final class PropertyMap extends HashMap<String, Object>
{
	public final void set( String key, Object value )
	{
		put( key, value );
	}

	/**
	 * @throws IllegalArgumentException if one of the keys has no value
	 */
	public final void require( String... keys )
	{
		for( String key : keys )
			if( !containsKey( key ) )
				throw new IllegalArgumentException( "Missing property: " + key );
	}

	public final void setColor( float[] rgba )
	{
		// The array is stored, not copied, so later changes to it show at the next applyColor.
		// glColor4fv reads four values from index 0.
		put( "color", rgba );
	}

	public final void setOffset( float x, float y, float z )
	{
		put( "offset", new float[] { x, y, z } );
	}

	// may be called between glBegin and glEnd
	public final void applyColor( GL gl )
	{
		if( containsKey( "color" ) )
			gl.glColor4fv( (float[]) get( "color" ), 0 );
	}

	// the colour as material, so it shows with lighting on
	public final void applyMaterial( GL gl )
	{
		if( containsKey( "color" ) )
			gl.glMaterialfv( GL.GL_FRONT_AND_BACK, GL.GL_AMBIENT_AND_DIFFUSE, (float[]) get( "color" ), 0 );
	}

	// no light entries are known yet
	public final void applyLight( GL gl )
	{}

	// no attenuation entries are known yet
	public final void applyAttenuation( GL gl )
	{}

	public final void pushState( GL gl )
	{
		// This saves the current colour and lighting state that applyColor and applyMaterial
		// change. Pair every call with popState.
		gl.glPushAttrib( GL.GL_CURRENT_BIT | GL.GL_LIGHTING_BIT );
	}

	public final void popState( GL gl )
	{
		gl.glPopAttrib();
	}

	// pushes the matrix and moves to the offset
	public final void pushTransform( GL gl )
	{
		// The matrix is pushed even without an offset, so one popTransform always balances it.
		gl.glPushMatrix();
		if( containsKey( "offset" ) )
		{
			final float[] o = (float[]) get( "offset" );
			gl.glTranslatef( o[ 0 ], o[ 1 ], o[ 2 ] );
		}
	}

	public final void popTransform( GL gl )
	{
		gl.glPopMatrix();
	}
}
