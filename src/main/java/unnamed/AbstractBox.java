/*
 * Fills the inherited model with a box that spans from the origin to (x, y, z). It has six faces
 * of four corners each, and every corner is paired with a texture coordinate added in the same
 * order, so vertex i and texture entry i belong together.
 */
package unnamed;

public abstract class AbstractBox extends AbstractGLObject
{

	public AbstractBox( final float x, final float y, final float z )
	{
		float w = x;
		float h = y;
		float l = z;

		VertexList vList = model.createVertexList( 24 ); // 4 vertices for each side (4*6=24)
		Mesh texMesh = model.createMesh( 24 );

		// Faces follow in this order: z = 0, z = l, x = 0, x = w, y = h, y = 0; each face lists
		// its four corners before the next one begins.
		vList.add( 0, 0, 0 );
		texMesh.add( 0, 1 );
		vList.add( w, 0, 0 );
		texMesh.add( 1, 1 );
		vList.add( w, h, 0 );
		texMesh.add( 1, 0 );
		vList.add( 0, h, 0 );
		texMesh.add( 0, 0 );

		vList.add( 0, 0, l );
		texMesh.add( 1, 1 );
		vList.add( w, 0, l );
		texMesh.add( 0, 1 );
		vList.add( w, h, l );
		texMesh.add( 0, 0 );
		vList.add( 0, h, l );
		texMesh.add( 1, 0 );

		vList.add( 0, 0, l );
		texMesh.add( 0, 1 );
		vList.add( 0, 0, 0 );
		texMesh.add( 1, 1 );
		vList.add( 0, h, 0 );
		texMesh.add( 1, 0 );
		vList.add( 0, h, l );
		texMesh.add( 0, 0 );

		vList.add( w, 0, l );
		texMesh.add( 1, 1 );
		vList.add( w, 0, 0 );
		texMesh.add( 0, 1 );
		vList.add( w, h, 0 );
		texMesh.add( 0, 0 );
		vList.add( w, h, l );
		texMesh.add( 1, 0 );

		vList.add( 0, h, 0 );
		texMesh.add( 0, 0 );
		vList.add( w, h, 0 );
		texMesh.add( 0, 1 );
		vList.add( w, h, l );
		texMesh.add( 1, 1 );
		vList.add( 0, h, l );
		texMesh.add( 1, 0 );

		vList.add( 0, 0, 0 );
		texMesh.add( 0, 1 );
		vList.add( w, 0, 0 );
		texMesh.add( 0, 0 );
		vList.add( w, 0, l );
		texMesh.add( 1, 0 );
		vList.add( 0, 0, l );
		texMesh.add( 1, 1 );
	}

}
