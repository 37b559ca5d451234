/*
 * Builds a box from the origin to (x, y, z) with its own six-face vertex and texture lists, a
 * white colour per vertex and an index buffer of six quads. It then registers a render callback
 * that binds texture i, draws quad i and disables the texture, for i from 0 to 5. Texture i
 * therefore covers face i, in the face order z = 0, z = l, x = 0, x = w, y = h, y = 0.
 */
package unnamed;

import com.sun.opengl.util.texture.Texture;

import java.util.List;

import javax.media.opengl.GL;

public final class TexturedBox extends AbstractBox
{

	public TexturedBox( float x, float y, float z, final List<Texture> textures )
	{
		super( x, y, z );
		// With fewer than six textures the render callback would fail on get(i), so the
		// constructor rejects such a list here.
		if( textures.size() < 6 )
			throw new IllegalArgumentException();

		float w = x;
		float h = y;
		float l = z;
		VertexList vList = model.createVertexList( 24 ); // 4 vertices for each side (4*6=24)
		Mesh texMesh = model.createMesh( 24 );

		vList.add( 0, 0, 0 );
		texMesh.add( 0, 0 );
		vList.add( w, 0, 0 );
		texMesh.add( 1, 0 );
		vList.add( w, h, 0 );
		texMesh.add( 1, 1 );
		vList.add( 0, h, 0 );
		texMesh.add( 0, 1 );

		vList.add( 0, 0, l );
		texMesh.add( 0, 0 );
		vList.add( w, 0, l );
		texMesh.add( 1, 0 );
		vList.add( w, h, l );
		texMesh.add( 1, 1 );
		vList.add( 0, h, l );
		texMesh.add( 0, 1 );

		vList.add( 0, 0, l );
		texMesh.add( 0, 1 );
		vList.add( 0, 0, 0 );
		texMesh.add( 1, 1 );
		vList.add( 0, h, 0 );
		texMesh.add( 1, 0 );
		vList.add( 0, h, l );
		texMesh.add( 0, 0 );

		vList.add( w, 0, l );
		texMesh.add( 0, 1 );
		vList.add( w, 0, 0 );
		texMesh.add( 1, 1 );
		vList.add( w, h, 0 );
		texMesh.add( 1, 0 );
		vList.add( w, h, l );
		texMesh.add( 0, 0 );

		vList.add( 0, h, 0 );
		texMesh.add( 0, 1 );
		vList.add( w, h, 0 );
		texMesh.add( 1, 1 );
		vList.add( w, h, l );
		texMesh.add( 1, 0 );
		vList.add( 0, h, l );
		texMesh.add( 0, 0 );

		vList.add( 0, 0, 0 );
		texMesh.add( 0, 1 );
		vList.add( w, 0, 0 );
		texMesh.add( 1, 1 );
		vList.add( w, 0, l );
		texMesh.add( 1, 0 );
		vList.add( 0, 0, l );
		texMesh.add( 0, 0 );

		// One white colour per vertex so the textures show unmodified.
		final ColorBuffer colorBuf = model.createColorBuffer( 24 );
		for( int i = 0; i < 24; i++ )
			colorBuf.add( 1, 1, 1 ); // White

		// Each quad indexes one face's four vertices: quad 0 uses 3, 0, 1, 2 (the z = 0 face) and
		// quad 5 uses 20, 23, 22, 21 (the y = 0 face). Each second face of an opposite pair lists
		// its corners in reversed order.
		final QuadBuffer quads = model.createQuadBuffer( 6, GL.GL_QUADS );
		quads.putQuad( 3, 0, 1, 2 );
		quads.putQuad( 4, 7, 6, 5 );
		quads.putQuad( 11, 8, 9, 10 );
		quads.putQuad( 12, 15, 14, 13 );
		quads.putQuad( 19, 16, 17, 18 );
		quads.putQuad( 20, 23, 22, 21 );

		model.add( new GLCallback()
		{

			public void render( GL gl )
			{
				for( int i = 0; i < 6; i++ )
				{
					textures.get( i ).enable();
					textures.get( i ).bind();
					quads.drawPrimitives( gl, i );
					textures.get( i ).disable();
				}
			}
		} );

		this.getMaterial().state = new CullState( true, true );
		model.update(); // After the buffers have been set
	}

}
