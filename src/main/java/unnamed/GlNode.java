package unnamed;

import java.util.Collections;
import java.util.Iterator;
import java.util.List;

import javax.media.opengl.GL;

/**
 * A renderable node without child items; iterating it yields only itself.
 */
public class GlNode extends NamedGroup implements GLNode
{	
	// by default an empty elements list
	@Override
	public final List getItems()
	{	return Collections.emptyList();	}
	
	/**
	 * Always valid, so DepthFirstIterator yields it as a leaf and never pushes its empty items.
	 */
	@Override
	public final boolean isValid()
	{	return true;	}
	
	/**
	 * Iteration yields this node exactly once, so traversals treat a leaf as itself.
	 */
	public Iterator iterator()
	{	return Collections.singletonList(this).iterator();	}
	
	/**
	 * Draws nothing by default; subclasses override it.
	 */
	public void render(GL gl)
	{}
}
