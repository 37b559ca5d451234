package unnamed;

import com.sun.opengl.util.texture.Texture;

import java.io.InputStream;

/**
 * Loads MD2 models paired with a same-named PNG texture.
 */
public final class MD2Loader extends ResourceLoader
{

	
	/**
	 * Creates a MD2Loader
	 */
	public MD2Loader()
	{
//		nothing to do here
	}

	
	/**
	 * Creates a MD2Loader with the given base path
	 * @param basePath String with the basePath where the loaded files should be
	 */
	public MD2Loader( String basePath )
	{
		super( basePath );
	}
	
	
	/**
	 * Shared state: parse uses whatever texture was set last, so concurrent loads can mix
	 * textures.
	 */
	public Texture	texture;	// aktuelle geladene Textur (wird in loadWithTexture gesetzt)

	// TODO maybe bind the loading of the Texture away from the parsing (an the loader)

	/**
	 * Method for loading the model by his name
	 * This Method uses the method loadWithTexture(filename, textureFileName)
	 * for the loading Process
	 * @param modelName (ohne .md2 oder .png)
	 */
	public final MD2Model loadModel( String modelName )
	{
		// "ogre" loads ogre.md2 with ogre.png.
		return loadWithTexture( modelName + ".md2", modelName + ".png" );
	}

	
	
	/**
	 * opens the md2-, png-File and creates a MD2Model with this data 
	 * @param filename  name of the md2-File (including .md2)
	 * @param textureFileName name of the png texture (including .png)
	 * @return the created MD2Model from the files 
	 */
	public final MD2Model loadWithTexture( String filename, String textureFileName )
	{
		PathNode res = find( textureFileName ); //	Load the Texturefile
		// Must precede super.load so that parse sees this texture.
		texture = Loaders.textureLoader.loadEntry(res); // Change the current texture to the loaded one

		// Calls the superclass load directly, avoiding the overridden load and its recursion.
		return (MD2Model) super.load( filename ); // To retrieve the MD2 Data from the File                     
	}	


	/**
	 * Parse a InputStream to retrun a MD2Model with the data from the stream and 
	 * the textur specified by the MD2Loader
	 */
	private MD2Model readModel( InputStream stream ) throws Exception
	{
		MD2Model model = null;
		
		try {
			model = new MD2Model( stream, texture );
			
		} catch ( Throwable e ) {
			// Any parse failure reaches the caller.
			throw new Exception( e );
		}
		
		return model;
	}

	
	/**
	 * Method to retrive the MD2Model from the Loaders supertype
	 */
	@Override
	public final Object parse( InputStream stream ) throws Exception
	{
		return readModel( stream );
	}
	

	/**
	 * Loads the model with the given name
	 */
	@Override
	public final MD2Model load( String name )
	{
		return loadModel( name );
	}

}
