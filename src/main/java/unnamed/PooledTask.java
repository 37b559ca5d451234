package unnamed;

/**
 * A {@link Scheduler} running on a {@link TaskPool}.
 */
public final class PooledTask extends Scheduler
{
	/**
	 * Hands the pool and pause mode unchanged to Scheduler.
	 */
	public PooledTask(TaskPool tasks, PauseMode pauseMode)
	{
		super(tasks, pauseMode);
	}
}
