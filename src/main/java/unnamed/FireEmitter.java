package unnamed;

import java.util.ListIterator;
import java.util.Random;

/**
 * Emits particles from one point along a direction: each update moves the active particles and
 * spawns up to spawnPerUpdate new ones. A particle travels its direction (jittered sideways by
 * the spread) once over its life.
 */
public final class FireEmitter extends ObjectPool
{
	private static final int LIFETIME = 30;

	private final Vec3 origin;
	private final Vec3 direction;
	private final float spread;
	private final int spawnPerUpdate;
	private final Random random = new Random();

	/**
	 * Lives run 15 to 44 updates, so 47 pool slots per spawned particle cover the longest life;
	 * two per update gives 94.
	 */
	public FireEmitter(final Vec3 origin, final Vec3 direction, final float spread, final int spawnPerUpdate)
	{
		// enough particles for a full life of spawns
		super(spawnPerUpdate * (LIFETIME * 3 / 2 + 2), FrameCounter.class);
		this.origin = origin;
		this.direction = direction;
		this.spread = spread;
		this.spawnPerUpdate = spawnPerUpdate;
	}

	@Override
	public final void update()
	{
		super.update();
		for (final Object moving : active.items)
			((FrameCounter) moving).origin.addInPlace(((FrameCounter) moving).offset);

		final ListIterator free = available.items.listIterator();
		for (int i = 0; i < spawnPerUpdate && free.hasNext(); i++)
		{
			final FrameCounter particle = (FrameCounter) free.next();
			particle.total = LIFETIME / 2 + random.nextInt(LIFETIME);
			particle.count = 0;
			particle.origin = origin.clone();
			// Only x and z are jittered, by up to half the spread either way; dividing by total
			// spreads the direction over the life.
			particle.offset = new Vec3(direction.getX() + (random.nextFloat() - 0.5f) * spread,
					direction.getY(),
					direction.getZ() + (random.nextFloat() - 0.5f) * spread).scaled(1f / particle.total);
			// Removing through the iterator keeps the walk valid.
			free.remove();
			active.addItem(particle);
		}
	}
}
