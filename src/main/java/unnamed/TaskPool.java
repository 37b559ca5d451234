package unnamed;

import java.util.concurrent.RejectedExecutionHandler;
import java.util.concurrent.ScheduledThreadPoolExecutor;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.locks.Condition;
import java.util.concurrent.locks.ReentrantLock;

/**
 * Scheduled executor whose worker threads block before each task while the pool is paused.
 */
public final class TaskPool extends ScheduledThreadPoolExecutor
{
	// a flag to pause all the added tasks
	private boolean paused;
	// a lock used for pausing
	private ReentrantLock pauseLock;
	// a condition, used for resumption
	private Condition resumeCondition;
	
	/**
	 * Constructs a new TaskPool, by an equal constructor to {@link ScheduledThreadPoolExecutor}.
	 * 
	 * @param corePoolSize
	 * @param threadFactory
	 */
	public TaskPool(final int corePoolSize, final ThreadFactory threadFactory)
	{
		super(corePoolSize, threadFactory);
		this.initPausing();
	}
	
	/**
	 * Initializes all the member needed for pausing all the tasks
	 * running within the {@link TaskPool}.
	 */
	private void initPausing()
	{
		this.paused = false;
		
		// creates the pause-lock and the resume-condition
		this.pauseLock = new ReentrantLock();
		this.resumeCondition = this.pauseLock.newCondition();
		
		// sets the appropriate policies
		this.setContinueExistingPeriodicTasksAfterShutdownPolicy(false);
		this.setExecuteExistingDelayedTasksAfterShutdownPolicy(false);
		
		// sets the default rejectionhandler for the TaskPool
		this.setRejectedExecutionHandler(new RejectedExecutionHandler()
		{
			// Rejected tasks are only logged; they never run, and the submitter gets no exception.
			public final void rejectedExecution(final Runnable runnable, final ThreadPoolExecutor executor)
			{
				System.out.println("rejectedExecution");
			}
		});
	}
	
	@Override
	public final void beforeExecute(final Thread thread, final Runnable runnable)
	{
		super.beforeExecute(thread, runnable);
		this.pauseLock.lock();
		try
		{
			// The loop rechecks paused after each wakeup. On interruption the worker's interrupt
			// flag is restored and the task proceeds.
			while (this.paused)
				this.resumeCondition.await();
		}
		catch (InterruptedException ie)
		{	thread.interrupt();	}
		finally
		{	this.pauseLock.unlock();	}
	}
	
	/**
	 * Pauses a {@link TaskPool} with all its executed tasks.
	 */
	public final void pause()
	{
		// Set under the lock that beforeExecute waits on. Only tasks starting afterwards wait;
		// running ones continue.
		this.pauseLock.lock();
		try
		{
			this.paused = true;
		}
		finally
		{	this.pauseLock.unlock();	}
	}
	
	/**
	 * Resumes a paused {@link TaskPool}: the waiting tasks run again.
	 */
	public final void resume()
	{
		this.pauseLock.lock();
		try
		{
			this.paused = false;
			this.resumeCondition.signalAll();
		}
		finally
		{	this.pauseLock.unlock();	}
	}
}
