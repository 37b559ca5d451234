package unnamed;

import javax.media.opengl.GL;

// GL CALLBACK --------------------------------------------------------------------------------

/**
 * Callback for rendering.
 *
 */
public interface GLCallback
{

	/**
	* Render the model. Called by the model drawing method.
	*
	* @param gl
	*/
	void render( GL gl );

}
