package unnamed;

import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;

/**
 * A scheduler schedules tasks for execution.
 * 
 */
public class Scheduler {

	/**
	 * The implementation used to do concurrent task execution.
	 */
	public TaskPool executor;

	/**
	 * How the scheduler handles pauses.
	 */
	public PauseMode pauseMode;

	/**
	 * Creates a scheduler with the given thread pool to control the scheduling
	 * of tasks.
	 * 
	 * @param executor
	 *            The task pool to control the scheduling with.
	 * @param pauseMode
	 *            How the scheduler handles pauses.
	 */
	public Scheduler(final TaskPool executor, final PauseMode pauseMode)
	{
		super();
		this.executor = executor;
		this.pauseMode = pauseMode;
	}

	/**
	 * Handles how the pause mode is applied.
	 */
	public final void handlePause()
	{
		// The switch lists every constant, so a new PauseMode would be ignored silently until a
		// case is added for it.
		switch (pauseMode) {
		case SLEEP_AT_PAUSE:
			executor.pause();
			break;
		case IGNORE_PAUSE:
			break;
		}
	}

	/**
	 * Submits a one time job for immediate execution.
	 * 
	 * @param job
	 *            The job to execute.
	 */
	public final Task scheduleNow(final Runnable job)
	{
		// A delay of zero queues the job to run at once, not on the caller's thread.
		return scheduleAfterDelay(0, job);
	}

	/**
	 * Submits a one time delayed job for execution.
	 * 
	 * @param delay
	 *            The delay before executing.
	 * @param unit
	 *            The unit of the delay time.
	 * @param job
	 *            The job to execute.
	 */
	public final Task scheduleOnce(final long delay, final TimeUnit unit,
			final Runnable job)
	{
		// toNanos saturates at Long.MAX_VALUE rather than overflowing, for very large delays.
		return scheduleAfterDelay(unit.toNanos(delay), job);
	}

	/**
	 * Run at a fixed rate in the given time unit.
	 * 
	 * @param rate
	 *            The amount of time between runs.
	 * @param unit
	 *            The unit of the amount of time between runs.
	 * @param job
	 *            The job to execute.
	 */
	public final Task scheduleAtFixedRateUnit(final long rate,
			final TimeUnit unit, final Runnable job)
	{
		return scheduleAtFixedRate(unit.toNanos(rate), job);
	}

	/**
	 * Runs the job the given number of times per second.
	 * <p>
	 * The job will run immediately and then at the given fixed rate.
	 * 
	 * @see Scheduler#scheduleAtFixedRate(long, Runnable)
	 * 
	 * @param hz
	 *            The frequency in times per second that the task will run.
	 * @param job
	 *            The job to execute.
	 */
	public final Task scheduleAtRate(final double hz, final Runnable job)
	{
		return scheduleAtFixedRate(hzToNanos(hz), job);
	}

	/**
	 * Schedules a task with a given delay between runs.
	 * <p>
	 * The job will run immediately. If the job takes long to execute, the next
	 * run will still wait the full delay after it ends.
	 * 
	 * @param delay
	 *            The delay in nanoseconds between task runs.
	 * @param job
	 *            The job to run.
	 */
	public final Task scheduleWithDelay(final long delay, final Runnable job)
	{
		return scheduleWithFixedDelay(delay, job);
	}

	/**
	 * Schedules a job to run with a fixed delay derived from the given
	 * frequency.
	 * 
	 * @param hz
	 *            The hz between job runs.
	 * @param job
	 *            The job to run.
	 */
	public final Task scheduleWithDelayAtRate(final double hz, final Runnable job)
	{
		return scheduleWithFixedDelay(hzToNanos(hz), job);
	}

	/**
	 * Schedules a nanosecond one time job.
	 * 
	 * @param nanos
	 *            The nanoseconds to schedule the job.
	 * @param job
	 *            The job to run.
	 * @return The scheduled job.
	 */
	public final Task scheduleAfterDelay(final long nanos, final Runnable job)
	{
		return wrapTask(executor.schedule(job, nanos, TimeUnit.NANOSECONDS));
	}

	/**
	 * Schedules a job for increment nanos.
	 * 
	 * @param nanos
	 *            The nanoseconds interval between job runs.
	 * @param job
	 *            The job to run.
	 * @return The scheduled job.
	 */
	public final Task scheduleAtFixedRate(final long nanos, final Runnable job)
	{
		// The initial delay is 0, so the first run happens at once. A period of zero or less is
		// rejected by ScheduledExecutorService with an IllegalArgumentException.
		return wrapTask(executor.scheduleAtFixedRate(job, 0, nanos, TimeUnit.NANOSECONDS));
	}

	/**
	 * Schedules the job with a fixed delay of nanos between jobs.
	 * 
	 * @param nanos
	 *            The nanos to delay the job for.
	 * @param job
	 *            The job to run.
	 * @return The scheduled job.
	 */
	public final Task scheduleWithFixedDelay(final long nanos, final Runnable job)
	{
		// Fixed delay counts from the end of each run, so slow jobs push the later runs back.
		return wrapTask(executor.scheduleWithFixedDelay(job, 0, nanos, TimeUnit.NANOSECONDS));
	}

	/**
	 * Wraps the future task.
	 * 
	 * @param task
	 *            The future task to wrap.
	 * @return The wrapped task.
	 */
	public static Task wrapTask(final ScheduledFuture task)
	{
		return new Task(task);
	}

	/**
	 * Converts the given time task per second into nanoseconds between
	 * executions.
	 * 
	 * @param hz
	 *            HZ per second expected between task calls.
	 * @return The nanoseconds between task calls.
	 */
	public static long hzToNanos(final double hz)
	{
		// For example, 60 Hz gives 16666666 ns with the fraction cut off. 0 Hz gives infinity, and
		// casting that to long gives Long.MAX_VALUE.
		return (long) (1000000000.0 / hz);
	}

}
