/*
 * Abstract node type that keeps drawContent abstract, so every concrete subclass supplies its own
 * drawing.
 */
package unnamed;

import javax.media.opengl.GL;

public abstract class Geometry2 extends TransformNode
{
	@Override
	public abstract void drawContent(GL gl);
}
