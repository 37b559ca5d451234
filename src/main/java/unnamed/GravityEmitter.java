/*
 * Particle emitter with gravity. Each update runs the pool's own update, then adds gravity to
 * every active particle's velocity and that velocity to its position. It then moves up to
 * spawnPerFrame free particles into the active list, giving each a fresh life and velocity.
 */
package unnamed;

import java.util.Iterator;
import java.util.ListIterator;
import java.util.Random;

public final class GravityEmitter extends ObjectPool
{
    private Vec3 gravity;
    private float spawnRadius;
    private Vec3 origin;
    private int spawnPerFrame;
    private int baseLife;

    public GravityEmitter(Vec3 origin, float spawnRadius, Vec3 gravity, int poolSize, int spawnPerFrame, int lifetime)
    {
        super(poolSize, FrameCounter.class);

        this.origin = origin;
        this.spawnRadius = spawnRadius;
        this.gravity = gravity;
        this.spawnPerFrame = spawnPerFrame;
        this.available = new ParticleSystem();
        // Spawned particles live from 2*baseLife to 3*baseLife - 1 frames, e.g. a lifetime of 30
        // gives 20 to 29. A lifetime below 3 makes baseLife zero, and random.nextInt(0) then
        // throws on the first spawn.
        this.baseLife = lifetime / 3;

        int index = 0;

        while (index < poolSize)
        {
            available.addItem(new FrameCounter(0, 0.0f, origin));
            index++;
        }
    }

    @Override
    public final void update()
    {
        FrameCounter particle;
        ListIterator freeIterator;
        Random random;
        int idx;
        float radius, upwardSpeed;
        super.update();

        // Apply velocity and acceleration (gravity) to all particles in motion
        Iterator activeIterator = active.items.iterator();
        while (activeIterator.hasNext())
        {
            FrameCounter moving = (FrameCounter)activeIterator.next();
            moving.offset.addInPlace(gravity);
            moving.origin.addInPlace(moving.offset);
        }

        freeIterator = this.available.items.listIterator();
        random = new Random();

        idx = 0;
        while (idx < spawnPerFrame)
        {
            if (!freeIterator.hasNext())
            {
                break;
            }

            particle = (FrameCounter)freeIterator.next();
            particle.total = 2*baseLife + random.nextInt(baseLife);
            particle.count = 0;

            particle.origin = this.origin.clone();
            // The height is replaced by a random value in [0, 1), so only the origin's x and z are
            // kept.
            particle.origin.values[1] = random.nextFloat();

            radius = spawnRadius;
            upwardSpeed = radius * 3.0f;

            Vec3 velocity = new Vec3(radius, upwardSpeed, 0f);

            // The x speed is spawnRadius times the cosine of one random angle. The z speed is
            // minus spawnRadius times the sine of a second, independent angle. The upward speed is
            // fixed at three times spawnRadius.
            velocity.values[0] = (float) (velocity.values[0] * Math.cos(random.nextDouble() * 2.0 * Math.PI));
            velocity.values[2] = (float) ((-1f * spawnRadius) * Math.sin(random.nextDouble() * 2.0 * Math.PI));

            particle.offset = velocity;

            freeIterator.remove();
            active.addItem(particle);
            idx++;
        }
    }
}
