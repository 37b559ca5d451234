/*
 * A Command that can be toggled, adding a single toggle method.
 */
package unnamed;

public interface ToggleCommand extends Command{
    void toggle();
}
