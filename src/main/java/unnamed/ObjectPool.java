package unnamed;

import java.util.ListIterator;

public abstract class ObjectPool implements SceneUpdater
{
	public ParticleSystem available = new ParticleSystem();
	public ParticleSystem active;

   
	/**
	 * Create an object pool with a certain amout of particles.
	 * 
	 * @param stateObjectCount
	 * @param pooledType is an implementation of {@link FrameCounter}.
	 */
  public ObjectPool(final int stateObjectCount, final Class pooledType)
  {
  	// All instances are created up front. If instantiation fails, the pool is not built.
  	try
  	{
  		for (int i = 0; i < stateObjectCount; i++)
  			this.available.addItem((FrameCounter) pooledType.newInstance());
  	}
  	catch (InstantiationException e)
  	{
  		throw new RuntimeException(e);
  	}
  	catch (IllegalAccessException e)
  	{	throw new RuntimeException(e);	}
  }

  // advances every active object and returns expired ones to the pool
  public void update()
  {
      // setScene must be called first; active is null until then.
      for (final ListIterator iterator = this.active.items.listIterator(); iterator.hasNext(); )
      {
          final FrameCounter frameCounter = (FrameCounter) iterator.next();
          frameCounter.increment();
					// Expires once count exceeds the total, e.g. with a total of 10, on the tick
					// that makes count 11. It then moves back to available.
					if (frameCounter.count > frameCounter.getTotal())
          {
              this.available.addItem(frameCounter);
              iterator.remove();
          }
      }
  }
  
  public final void setScene(final ParticleSystem scene)
  {	this.active = scene;	}
}
