package unnamed;

/**
 * Mechanism to change the visibility of a Scene Graph.
 */
public class ToggleBehavior implements Toggleable {

    /**
     * Construction hides the target immediately; only start makes it visible.
     */
    private Group target;

    /**
     * Creates a new ToggleBehaviour assigned to a whole SceneGraph.
     *
     * @param target The Group this ToggleBehaviour will operate on.
     */
    public ToggleBehavior(Group target) {
        this.target = target;
        target.visible = false;
    }

    @Override
    public void start() {
        target.visible = true;
    }

    @Override
    public void stop() {
        target.visible = false;
    }
}
