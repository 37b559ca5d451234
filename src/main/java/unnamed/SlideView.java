package unnamed;

import javax.media.opengl.GL;

/**
 * A slide to show.
 * 
 */
public final class SlideView extends RenderNode {

    /**
     * The transform the slide currently has.
     */
    public SlideTransform transform;

    /**
     * Creates a slide with the given node.
     * 
     * @param node
     *            The node to render.
     */
    public SlideView(final SlideShow slideshow, final GLNode node)
    {
        // The slideshow argument is not kept.
        transform = new SlideTransform();
        transform.add(node);
    }

    /**
     * Sets the position of the slide with the given position.
     * 
     * @param position
     *            The position the slide is to be at.
     */
    public final void applyPosition(final Vec3 position)
    {
        // A z of -40 pushes the slide in front of the camera. The x and y come from the position.
        transform.setPosition(position.getX(), position.getY(), -40);
        // The z of the position is used as the size for both x and y. A z scale of 0 flattens the
        // slide in depth.
        transform.setScale(position.getZ(), position.getZ(), 0);
    }

    /**
     * Renders the slide.
     * 
     * @param gl
     *            The OpenGL context.
     */
    @Override
    public final void render(final GL gl)
    {
        transform.draw(gl);
    }

}
