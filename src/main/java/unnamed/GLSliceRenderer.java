package unnamed;

import javax.media.opengl.GL;

// GL SLICE SHAPES ----------------------------------------------------------------------------------

public final class GLSliceRenderer extends GLShape
{

	/*
	 * Properties:
	 * - sides (int) 				//	how many sides does the slice have (at least 3)
	 * - height	(float) 			//	height of the slice along the Y-Axis
	 * - radius	(float)
	 */
	@Override
	public final void draw( GL gl, PropertyMap values )
	{

		// Get the actual property values from the property map
		values.require( "sides", "height", "radius" );

		// Get local properties
		final int sides = (Integer) values.get( "sides" );
		// Fewer than 3 sides cannot enclose a shape.
		if( sides < 3 )
			throw new IllegalArgumentException( "A GLSlice has to have at least 3 sides" );
		final float height = (Float) values.get( "height" );
		final float radius = (Float) values.get( "radius" );

		// Save the state
		values.pushState( gl );
		values.pushTransform( gl );

		// Calculate vertex positions
		final float[][][] pos = new float[ sides ][ 2 ][ 3 ];
		// Angle step: 6 sides gives 60 degrees between corners.
		final double step = 2 * Math.PI / sides;
		for( int i = 0; i < sides; i++ )
		{
			// sin for x and cos for z puts the first corner on +z at (0,0,radius).
			final float x = radius * (float) Math.sin( i * step );
			final float z = radius * (float) Math.cos( i * step );
			
			pos[ i ][ 0 ][ 0 ] = x;
			pos[ i ][ 0 ][ 1 ] = 0;
			pos[ i ][ 0 ][ 2 ] = z;

			pos[ i ][ 1 ][ 0 ] = x;
			pos[ i ][ 1 ][ 1 ] = height;
			pos[ i ][ 1 ][ 2 ] = z;
		}

		// Start drawing the shape
		gl.glBegin( GL.GL_QUAD_STRIP );
			//GL.GL_QUAD_STRIP	Draw a strip of quadrilaterals serially;
			
			values.applyColor( gl );
			
			// first quad
			gl.glVertex3fv( pos[ sides - 1 ][ 0 ], 0 );
			// The strip begins with the last side and side 0, the closing wall, then walks on from
			// side 1, each pair bottom then top.
			gl.glVertex3fv( pos[ sides - 1 ][ 1 ], 0 );
			gl.glVertex3fv( pos[ 0 ][ 0 ], 0 );
			gl.glVertex3fv( pos[ 0 ][ 1 ], 0 );

			// following quads
			for( int i = 1; i < sides; i++ )
			{
				gl.glVertex3fv( pos[ i ][ 0 ], 0 );
				gl.glVertex3fv( pos[ i ][ 1 ], 0 );
			}
		gl.glEnd();
		values.popTransform( gl );
		values.popState( gl );
	}

}
