package unnamed;

import java.util.Iterator;
import java.util.ListIterator;
import java.util.Random;

/**
 * Takes particles from the free list and moves them to the active list, at most spawnPerFrame per
 * update.
 */
public final class ParticleEmitter extends ObjectPool
{
    private Vector3 gravity;
    private float spawnRadius;
    private Vector3 baseColor;
    private int spawnPerFrame;
    private int baseLife;

    public ParticleEmitter(Vector3 baseColor, float spawnRadius, Vector3 gravity, int poolSize, int spawnPerFrame, int lifetime)
    {
        super(poolSize, Particle.class);

        int index;

        this.baseColor = baseColor;
        this.spawnRadius = spawnRadius;
        this.gravity = gravity;
        this.spawnPerFrame = spawnPerFrame;
        this.available = new ParticleSystem();
        // Lifetimes fall in [2*baseLife, 3*baseLife). For lifetime 300 that is 200 to 299. Below
        // 3, baseLife is 0 and nextInt(0) throws.
        this.baseLife = lifetime / 3;

        index = 0;

        while (index < poolSize)
        {
            available.addItem(new Particle(0, 0.0f, baseColor));
            index++;
        }
        return;
    }

    @Override
    public final void update()
    {
        Particle particle;
        ListIterator freeIterator;
        Random random;
        int idx;
        float radius, exp;
        super.update();

        Iterator activeIterator;

        // Apply velocity and acceleration (gravity) to all particles in motion
        activeIterator = active.items.iterator();
        while (activeIterator.hasNext())
        {
            Particle moving;
            (moving = (Particle)activeIterator.next()).velocity.addInPlace(gravity);
            moving.position.addInPlace(moving.velocity);
        }

        freeIterator = this.available.items.listIterator();
        random = new Random();

        idx = 0;
        while (idx < spawnPerFrame)
        {
            // Spawning stops early once no free particle is left.
            if (!freeIterator.hasNext())
            {
                break;
            }

            particle = (Particle)freeIterator.next();
            particle.lifetime = 2*baseLife + random.nextInt(baseLife);
            particle.age = 0;

            particle.position = this.baseColor.clone();
            particle.position.values[1] = random.nextFloat();

            radius = spawnRadius;
            exp = radius * 3.0f;

            // Upward speed is three times spawnRadius. The x and z parts use two independent
            // random angles.
            Vector3 velocity = new Vector3(radius, exp, 0f);

            velocity.values[0] = (float) (velocity.values[0] * Math.cos(random.nextDouble() * 2.0 * Math.PI));
            velocity.values[2] = (float) ((-1f * spawnRadius) * Math.sin(random.nextDouble() * 2.0 * Math.PI));

            particle.velocity = velocity;

            // Removing through the iterator keeps the free-list traversal valid while particles
            // are moved.
            freeIterator.remove();
            active.addItem(particle);
            idx++;
        }
        return;
    }
}
