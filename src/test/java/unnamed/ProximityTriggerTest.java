/*
 * Checks that ProximityTrigger calls start when an update moves the eye inside its 30-unit sphere
 * around (0, 0, -30), and stop when the eye moves out, with no call while it stays on one side;
 * the anonymous subclass writes each call into calls.
 */
package unnamed;

import static org.junit.jupiter.api.Assertions.assertEquals;

import org.junit.jupiter.api.Test;

class ProximityTriggerTest {

    private final StringBuilder calls = new StringBuilder();

    private final ProximityTrigger trigger = new ProximityTrigger(new Vec3(0, 0, -30), 30f) {
        public void start() {
            calls.append("start ");
        }

        public void stop() {
            calls.append("stop ");
        }
    };

    @Test
    void firesOnlyWhenCrossingTheRadius() {
        // positions are camera translations: the eye at world (0, 5, -10) is the position (0, -5, 10)
        trigger.update(new Vec3(0, -5, 70));
        assertEquals("", calls.toString());
        // The position (0, -5, 70) put the eye at (0, 5, -70), about 40.3 away, which is outside.
        // Here the eye moves to (0, 5, -10), about 20.6 away, so start fires once; (0, 0, 20), 10
        // away, adds nothing.
        trigger.update(new Vec3(0, -5, 10));
        trigger.update(new Vec3(0, 0, 20));
        assertEquals("start ", calls.toString());
        // a distance equal to the radius is still inside
        trigger.update(new Vec3(0, 0, 60));
        assertEquals("start ", calls.toString());
        // (0, 0, 61) puts the eye 31 away, just outside, so stop fires here; (0, 0, 100) at 70
        // adds nothing, and (0, 0, 30) at distance 0 starts it again.
        trigger.update(new Vec3(0, 0, 61));
        trigger.update(new Vec3(0, 0, 100));
        assertEquals("start stop ", calls.toString());
        trigger.update(new Vec3(0, 0, 30));
        assertEquals("start stop start ", calls.toString());
    }
}
