package unnamed;

import java.util.concurrent.TimeUnit;

/**
 * The specific FPS counter.
 */
public final class FpsCounter extends FrameTimer {

    /**
     * The time between two updates in nanoseconds.
     */
    public long intervalNanos;

    /**
     * The last time in nanoseconds we have updated the fps.
     */
    public long lastNanos;

    /**
     * Instantiates a new FpsCounter.
     */
    public FpsCounter() {
        this(1L, TimeUnit.SECONDS);
    }

    /**
     * Instantiates a new updater which interval in x {@code units}.
     * 
     * @param times
     *            after how many {@code units} the fps have to be calculated
     * @param units
     *            time units
     */
    private FpsCounter(long times, TimeUnit units) {
        // The default interval is one second, in nanoseconds.
        this.intervalNanos = units.toNanos(times);
        this.lastNanos = System.nanoTime();
    }

    /*
     * (non-Javadoc)
     * @see unnamed.FrameTimer#update()
     */
    @Override
    public final void update() {
        long currentNanos = System.nanoTime();
        // nanoTime is monotonic, so the difference holds even across clock changes.
        long intervalDiff = currentNanos - lastNanos;

        frames++;
        // After more than the interval has passed, fps is frames over elapsed time: 61 frames in
        // 1.01 s gives about 60.4.
        if (intervalDiff > intervalNanos) {
            fps = (1000000000.0f * frames) / intervalDiff;
            lastNanos = currentNanos;
            frames = 0;
        }
    }
}
