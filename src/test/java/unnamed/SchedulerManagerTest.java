/*
 * Checks that togglePause halts the tasks on pausableTask while those on ignorePauseTask keep
 * running, and that a second toggle resumes them. Both tasks only count their runs. Shutdown in
 * finally stops the manager even when an assertion fails.
 */
package unnamed;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.concurrent.atomic.AtomicInteger;

import org.junit.jupiter.api.Test;

class SchedulerManagerTest {

    @Test
    void pauseStopsThePausableTasksAndResumeRestartsThem() throws Exception {
        SchedulerManager manager = new SchedulerManager();
        try {
            final AtomicInteger paused = new AtomicInteger(), ignoring = new AtomicInteger();
            manager.pausableTask.scheduleAtRate(200, new Runnable() {
                public void run() {
                    paused.incrementAndGet();
                }
            });
            manager.ignorePauseTask.scheduleAtRate(200, new Runnable() {
                public void run() {
                    ignoring.incrementAndGet();
                }
            });
            Thread.sleep(200);
            assertTrue(paused.get() > 0);

            manager.togglePause();
            // The short wait lets a run that had begun at the toggle finish before the count is
            // taken, so that run is not mistaken for one made while paused.
            Thread.sleep(100);
            int atPause = paused.get(), ignoringAtPause = ignoring.get();
            Thread.sleep(300);
            // Over the 300 ms wait, the pausable count must not move while the other count grows.
            assertEquals(atPause, paused.get(), "ran while paused");
            assertTrue(ignoring.get() > ignoringAtPause, "IGNORE_PAUSE task stopped");

            manager.togglePause();
            Thread.sleep(300);
            assertTrue(paused.get() > atPause, "did not resume");
        } finally {
            manager.shutdown();
        }
    }
}
