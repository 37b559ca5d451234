package unnamed;

/**
 * Shows the group while running and drives the scene's update at a fixed rate.
 */
public final class ScheduledUpdater extends ToggleBehavior {

    /**
     * The Scene that needs to be update()-ed
     */
    private SceneBinding scene;
    private GLContextHolder context;
    /**
     * The task firing the Scene.update()-calls
     */
    private Task timer;

    /**
     * Creates a new ScheduledUpdater having a context from which it needs to
     * retrieve a scheduler and a scene that needs to be updated at a specific
     * pace
     */
    public ScheduledUpdater(Group group, GLContextHolder context, SceneBinding scene) {
        super(group);
        this.scene = scene;
        this.context = context;
    }

    @Override
    public final void start() {
        super.start();
        
        // A new task is scheduled on every start; a second start without stop leaves the first
        // task running.
        timer = context.getScheduler().pausableTask.scheduleAtRate(40.0, new Runnable() {

            @Override
            public final void run() {
                getScene(ScheduledUpdater.this).update();
            }
        });

    }
    
    @Override
    public final void stop() {
        super.stop();
        
        // Stop before any start has no task to disable.
        if(timer != null){
            timer.setEnabled(false);
        }
    }

    public static SceneBinding getScene(ScheduledUpdater updater){
        return updater.scene;
    }
}
