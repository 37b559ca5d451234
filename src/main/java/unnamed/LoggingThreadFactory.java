/*
 * Creates threads through the JDK default factory and gives each of them one shared handler. That
 * handler prints any uncaught throwable, with its thread and its stack trace, to standard output.
 */
package unnamed;

import java.util.concurrent.Executors;
import java.util.concurrent.ThreadFactory;

/**
 * LoggingThreadFactory prints the it thread if an exception is thrown in them
 *
 */
public final class LoggingThreadFactory implements ThreadFactory
{
	
	// Members ------------------------------------------------------------------------------------
	public final ThreadFactory								defaultFactory		= Executors.defaultThreadFactory();
	public final Thread.UncaughtExceptionHandler		exceptionHandler	= new Thread.UncaughtExceptionHandler(){

		public final void uncaughtException( Thread t, Throwable e )
		{
			// Arrays.toString joins the stack frames into one bracketed list, so the whole trace
			// comes out in a single print.
			System.out.format( "Thread %s caused a Throwable:%s%n%s%n", t, e.toString(), java.util.Arrays.toString( e.getStackTrace() )	);
			System.out.flush();
		}

	};


	public LoggingThreadFactory( SchedulerManager schedulerManager )
	{
	}


	public final Thread newThread( Runnable r )
	{
		Thread thread = defaultFactory.newThread( r );
		thread.setUncaughtExceptionHandler( exceptionHandler );
		
		return thread;
	}

}
