package unnamed;

import java.util.ArrayList;
import java.util.List;

/**
 * The SchedulerManager is a Link of 3 relations between
 * 
 * - ignorePausePool (TaskPool)
 * - mainScheduler (TaskPool)
 * - tasks (Scheduler) 
 * 
 * creates a new Scheduler which is referenced in the list of organized Scheduler
 * updates the handlePause of each Scheduler
 * and shutdowns any running Taskpool
 */
public final class SchedulerManager
{

	public TaskPool		ignorePausePool, mainScheduler;

	/**
	 * Always first in tasks, so it is updated before any created scheduler.
	 */
	public final IgnorePauseTask	ignorePauseTask;	//	Wrapper for ignorePausePool

	public final List<Scheduler>		tasks;				//	List to pass the handlePause

	public final Scheduler	pausableTask;			//	the pausable scheduler on mainScheduler

	public boolean	paused;

	/**
	 * Creates a SchedulerManager with the LoggingThreadFactory 
	 * 
	 */
	public SchedulerManager()
	{
		LoggingThreadFactory ltf = new LoggingThreadFactory( this );
		
		mainScheduler       = new TaskPool( 1, ltf );
		ignorePausePool   = new TaskPool( 1, ltf );
				
		ignorePauseTask = new IgnorePauseTask( ignorePausePool, PauseMode.IGNORE_PAUSE );

		tasks = new ArrayList<Scheduler>();

		tasks.add( ignorePauseTask );
		pausableTask = createTask();
	}

	

	public final Scheduler createTask()
	{
		// Schedulers created here run on mainScheduler and sleep while paused.
		return addTask( PauseMode.SLEEP_AT_PAUSE );
	}

	
	private Scheduler addTask( PauseMode mode )
	{
		Scheduler t = new Scheduler( mainScheduler, mode );
		tasks.add( t );
		return t;
	}


	public final void updateTasks()
	{
		// Not synchronized; adding tasks while updating may throw ConcurrentModificationException.
		for( Scheduler task : tasks )
		{
			task.handlePause();
		}
	}
	

	/**
	 * Pauses the pausable schedulers, or resumes them.
	 */
	public final void togglePause()
	{
		paused = !paused;
		if( paused )
			updateTasks();
		else
			mainScheduler.resume();
	}


	public final void shutdown()
	{
		mainScheduler.shutdown();
		mainScheduler.resume(); // a worker waiting in a pause ends too
		ignorePausePool.shutdown();			
	}


	@Override
	public final String toString()
	{
		return String.format( "SchedulerManager [%s, %s]", ignorePausePool, mainScheduler );
	}

}
