package unnamed;

import java.util.LinkedList;
import java.util.List;

/**
 * This class represents a list of objects managed by an
 * ObjectPool. They have to implement FrameCounter.
 * 
 * If an object is moved to another list, it has to be
 * removed from this list manually.
 */
public final class ParticleSystem
{
	// list representing the objects
	public List items;
	
  public ParticleSystem()
  {
		// A linked list keeps removal through an iterator cheap while ObjectPool.update walks it.
		this.items = new LinkedList();
	}
 
	/**
	 * Add a certain object to the list.
	 * 
	 * @param frameCounter
	 */
	public final void addItem(final FrameCounter frameCounter) {
		this.items.add(frameCounter);
	}
}
