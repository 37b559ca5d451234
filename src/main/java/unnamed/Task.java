package unnamed;

import java.util.concurrent.ScheduledFuture;

/**
 * Handle of a job given to a {@link Scheduler}.
 */
public final class Task
{
	public final ScheduledFuture future;

	public Task(final ScheduledFuture future)
	{	this.future = future;	}

	/**
	 * Returns false if the job is already done or cancelled.
	 */
	public final boolean cancel(final boolean interrupt)
	{	return future.cancel(interrupt);	}

	/**
	 * Disabling cancels the job; a cancelled job cannot be enabled again.
	 */
	public final void setEnabled(final boolean enabled)
	{
		// setEnabled(true) does nothing. cancel(false) lets a run already in progress finish.
		if (!enabled)
			future.cancel(false);
	}

	/**
	 * This is the same as setEnabled.
	 */
	public final void setActive(final boolean active)
	{	setEnabled(active);	}
}
