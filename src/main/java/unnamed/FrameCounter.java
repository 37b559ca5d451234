package unnamed;

/**
 * A frame counter counts the number of frames of an interpolation.
 * <p>
 * - The current frame.
 * <p>
 * - The number of total frames.
 * 
 */
public class FrameCounter {

	/**
	 * The number of frames for the entire interpolation.
	 */
	public int total;

	/**
	 * The current frame of the interpolation.
	 */
	public int count;

	/**
	 * The position of the particle.
	 */
	public Vec3 origin;

	/**
	 * the offset of the particle.
	 */
	public Vec3 offset;

	/**
	 * Gets the total number of frames to expect.
	 * 
	 * @return The total frames.
	 */
	public final long getTotal()
	{
		return total;
	}

	/**
	 * Gets the fraction of the frames that have been counted.
	 * 
	 * @return The progress of the interpolation.
	 */
	public final float getProgress()
	{
		// The division is done in float. A total of 0 gives NaN, or infinity once count is above
		// 0. Progress can go past 1 if increment is called more often.
		return (float) count / total;
	}

	/**
	 * Increments the frame count.
	 */
	public final void increment()
	{
		count++;
	}

	/**
	 * Starts the counter from the start.
	 * 
	 * @param totalFrames
	 *            The number of frames.
	 * @param secondsOpacity
	 *            Unused.
	 * @param position
	 *            The position of the particle.
	 */
	public FrameCounter(final int totalFrames, final float secondsOpacity,
			final Vec3 position)
	{
		super();
		this.total = totalFrames;
		this.count = 0;
		// The vector is kept by reference, not copied.
		this.origin = position;
		// The result of nanoTime is thrown away.
		System.nanoTime();
	}

	public FrameCounter()
	{
		System.nanoTime();
	}
}
