package unnamed;

/**
 * Pause mode for tasks.
 */
public enum PauseMode {

	/**
	 * The thread will ignore pause calls and continue executing according to the
	 * desired rate.
	 */
	IGNORE_PAUSE, /**
	 * The thread sleeps when the program is paused according to the next desired
	 * time it should execute.
	 */
	SLEEP_AT_PAUSE;

	/**
	 * Clones all values in the mode.
	 * 
	 * @return All the values of this enum.
	 */
	public final static PauseMode[] copyValues()
	{
		// values() already returns a new array, so the clone makes a second copy.
		return values().clone();
	}

}
