package unnamed;

import javax.media.opengl.GL;

/**
 * Binds a scene updater and a renderer to a shared scene.
 */
public final class SceneBinding
{
    /**
     * The scene to update and render
     */
    public ParticleSystem scene = new ParticleSystem();

    /**
     * The scene updater to update the scene with after input.
     */
    public SceneUpdater controller;

    public Renderer renderer;

    /**
     * @param controller
     *            The updater of the scene.
     * @param renderer
     *            The renderer of the scene.
     */
    public SceneBinding(final SceneUpdater controller,
            final Renderer renderer)
    {
        // A null controller or renderer fails at once here with a NullPointerException, not later.
        this.controller = controller;
        this.renderer = renderer;
        // Both parts are given the same scene here, so whatever the updater changes, the renderer
        // draws.
        this.controller.setScene(scene);
        this.renderer.setParticles(scene);
    }

    /**
     * Updates the scene.
     */
    public final synchronized void update()
    {
        controller.update();
    }

    /**
     * Starts the scene with a first update.
     */
    public final void start()
    {
        update();
    }

    /**
     * Renders the scene onto GL.
     * 
     * @param gl
     *            The OpenGL context.
     */
    public final synchronized void render(final GL gl)
    {
        renderer.render(gl);
    }

}
