/*
 * Steps a GravityEmitter and a FireEmitter by hand with update and checks how many particles they
 * spawn, how those move and when they expire. Both are attached to a ParticleSystem through
 * setScene. As the assertions use them, each particle is a FrameCounter whose origin is its
 * position, offset its step per update, and count and total its age and lifetime.
 */
package unnamed;

import static org.junit.jupiter.api.Assertions.*;

import org.junit.jupiter.api.Test;

class ParticleEmitterTest {

    private static FrameCounter first(ParticleSystem s) {
        return (FrameCounter) s.items.get(0);
    }

    @Test
    void gravityEmitterSpawnsMovesUnderGravityAndExpires() {
        // Ten particles, seven spawned per update: the first update puts 7 in the scene and leaves
        // 3 in the available pool, the second spawns only those 3.
        GravityEmitter emitter = new GravityEmitter(new Vec3(0, 0, 0), 0.23f, new Vec3(0, -0.01f, 0), 10, 7, 3);
        ParticleSystem scene = new ParticleSystem();
        emitter.setScene(scene);
        emitter.update();
        assertEquals(7, scene.items.size());
        assertEquals(3, emitter.available.items.size());
        FrameCounter p = first(scene);
        float y = p.origin.getY(), vy = p.offset.getY();
        assertEquals(0.69f, vy, 1e-6); // upward speed 3 * spawnRadius
        emitter.update();
        assertEquals(10, scene.items.size()); // only 3 left to spawn
        // Each update adds gravity to the velocity, then moves by the new velocity: 0.69 - 0.01 =
        // 0.68 up.
        assertEquals(vy - 0.01f, p.offset.getY(), 1e-6);
        assertEquals(y + vy - 0.01f, p.origin.getY(), 1e-6);
        // lifetime 3 gives 2 updates (count > 2 expires); the freed particle is spawned anew
        emitter.update();
        assertEquals(2, p.count);
        emitter.update();
        // On the fourth update the particle expired and was spawned again from the pool, with
        // count 0 and the first upward speed of 0.69, so the scene stays at 10.
        assertEquals(0, p.count);
        assertEquals(0.69f, p.offset.getY(), 1e-6);
        assertEquals(10, scene.items.size());
    }

    @Test
    void fireEmitterSpawnsAtOriginRisesAndExpires() {
        // Eight particles per update from (-2, -2, 3), rising along (0, 0.9, 0).
        FireEmitter emitter = new FireEmitter(new Vec3(-2, -2, 3), new Vec3(0, 0.9f, 0), 1f, 8);
        ParticleSystem scene = new ParticleSystem();
        emitter.setScene(scene);
        emitter.update();
        assertEquals(8, scene.items.size());
        FrameCounter p = first(scene);
        assertEquals(-2f, p.origin.getY(), 1e-6);
        assertEquals(3f, p.origin.getZ(), 1e-6);
        assertTrue(p.total > 0);
        // The step is the direction divided by the lifetime total, so after total updates the
        // particle has risen exactly 0.9; sideways drift is at most 0.5 / total.
        assertEquals(0.9f / p.total, p.offset.getY(), 1e-6);
        assertTrue(Math.abs(p.offset.getX()) <= 0.5f / p.total);
        emitter.update();
        assertEquals(16, scene.items.size());
        assertEquals(-2f + 0.9f / p.total, p.origin.getY(), 1e-6);
        int total = p.total;
        for (int i = 0; i < total; i++)
            emitter.update();
        // After total more updates the particle has expired and left the scene.
        assertFalse(scene.items.contains(p));
        // travelled its whole direction before expiring
        assertEquals(-2f + 0.9f, p.origin.getY(), 1e-4);
    }
}
