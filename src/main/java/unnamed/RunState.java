package unnamed;

/**
 * The states a program passes through: LOADING until its window runs, RUNNING while it draws,
 * FINISHED once it ends.
 */
public enum RunState {
    /**
     * ProgramRunner sets RUNNING. Window closing and TerminateCommand set FINISHED.
     */
    LOADING, RUNNING, STOPPED, FINISHED
}
