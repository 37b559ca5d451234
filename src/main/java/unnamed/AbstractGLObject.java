/*
 * Scene node whose content is drawn entirely by its public model builder.
 */
package unnamed;

import javax.media.opengl.GL;

public abstract class AbstractGLObject extends TransformNode
{
	public ModelBuilder	model	= new ModelBuilder();

	@Override
	public void drawContent( GL gl )
	{
		model.draw( gl );
	}
}
