package unnamed;

import com.sun.opengl.util.texture.Texture;

import java.awt.image.BufferedImage;

import javax.media.opengl.GL;

/**
 * Lit, textured terrain built from a greyscale heightmap: pixel (x, y) becomes the vertex
 * (x * scale, minHeight + grey * offset, -y * scale), one quad strip per pixel row.
 */
public class Terrain extends AbstractGLObject
{
	public final Texture texture;
	public final boolean flag;
	public final int width, depth;

	public Terrain( BufferedImage heightmap, Texture texture, TerrainSettings settings, boolean flag )
	{
		this.texture = texture;
		this.flag = flag;
		width = heightmap.getWidth();
		depth = heightmap.getHeight();

		VertexList vertices = model.createVertexList( width * depth );
		Mesh texCoords = model.createMesh( width * depth );
		for( int y = 0; y < depth; y++ )
			for( int x = 0; x < width; x++ )
			{
				// The row index goes along -z, so the image's top row lies at z = 0.
				vertices.add( x * settings.scale, height( heightmap, x, y, settings ), -y * settings.scale );
				// The texture spans the image once. Both sides need at least 2 pixels, or this
				// divides 0 by 0 and gives NaN.
				texCoords.add( (float) x / (width - 1), (float) y / (depth - 1) );
			}

		model.finish( true );
		for( int y = 0; y < depth - 1; y++ )
		{
			// Rows y and y+1 form one strip of width-1 quads.
			QuadBuffer strip = model.createQuadBuffer( width - 1, GL.GL_QUAD_STRIP );
			// The first quad takes four indices and each further column adds one pair. For
			// example, width 4 gives 1 + 2 = 3 quads.
			strip.putQuad( index( 0, y + 1 ), index( 0, y ), index( 1, y + 1 ), index( 1, y ) );
			for( int x = 2; x < width; x++ )
				strip.putStripPair( index( x, y + 1 ), index( x, y ) );
			model.add( strip );
		}
		model.update();
	}

	/**
	 * The height of pixel (x, y): minHeight plus its grey level (0-255) times offset.
	 */
	public static float height( BufferedImage heightmap, int x, int y, TerrainSettings settings )
	{	return settings.minHeight + heightmap.getRaster().getSample( x, y, 0 ) * settings.offset;	}

	/**
	 * Row-major order. For example, width 4 and (1, 2) give 9.
	 */
	private int index( int x, int y )
	{	return y * width + x;	}

	@Override
	public void drawContent( GL gl )
	{
		// Texturing is on only while the model draws.
		texture.enable();
		texture.bind();
		super.drawContent( gl );
		texture.disable();
	}
}
