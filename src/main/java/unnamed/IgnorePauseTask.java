package unnamed;

/**
 * A {@link Scheduler} running on a {@link TaskPool}.
 */
public final class IgnorePauseTask extends Scheduler
{
	/**
	 * Hands the pool and pause mode unchanged to Scheduler.
	 */
	public IgnorePauseTask(TaskPool tasks, PauseMode pauseMode)
	{
		super(tasks, pauseMode);
	}
}
