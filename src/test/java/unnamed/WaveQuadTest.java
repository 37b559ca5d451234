/*
 * Checks that a new WaveQuad on a GLContextHolder gets a scheduled task that moves its time above
 * zero within 100 × 50 ms = 5 s.
 */
package unnamed;

import static org.junit.jupiter.api.Assertions.*;

import org.junit.jupiter.api.Test;

class WaveQuadTest {

    @Test
    void advancesTheWaveOnTheScheduler() throws Exception {
        GLContextHolder holder = new GLContextHolder();
        try {
            WaveQuad quad = new WaveQuad(7, 3, 60, 0.15f, null, holder);
            for (int i = 0; i < 100 && quad.time == 0; i++)
                Thread.sleep(50);
            assertTrue(quad.time > 0, "time advanced by the scheduled task");
        } finally {
            holder.getScheduler().shutdown();
        }
    }
}
