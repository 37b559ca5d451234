package unnamed;

import javax.media.opengl.GL;

/**
 * A group that renders its children only while it is visible.
 */
public class Group extends RenderGroup {

    /**
     * Whether this group is visible or not.
     */
    public boolean visible;

    /**
     * Creates a group with no children.
     */
    public Group()
    {
        super();
        // Groups start out visible.
        visible = true;
    }

    /**
     * Creates a group with the given children.
     * 
     * @param children
     *            The children of this group.
     */
    public Group(final GLNode... children)
    {
        super(children);
        visible = true;
    }

    /**
     * Renders this group if it is visible.
     */
    @Override
    public void render(final GL gl)
    {
        // An invisible group skips its whole subtree, and no GL calls are made for it.
        if (visible) {
            renderChildren(gl);
        }
    }

}
