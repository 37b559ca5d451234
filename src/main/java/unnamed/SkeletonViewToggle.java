/*
 * Command that flips an OutlineNode's visibility each time it is toggled. The node is hidden on
 * construction, so the first toggle shows it.
 */
package unnamed;

public final class SkeletonViewToggle implements ToggleCommand {

    private OutlineNode target;

    public SkeletonViewToggle(OutlineNode target) {
        this.target = target;
        target.visible = false;
    }

    
    @Override
    public final void toggle() {
        target.visible = !target.visible;
    }

    @Override
    public final String getDescription() {
        return "Switches between the normal and the skeleton view of a Sceengraph.";
    }
}
