package unnamed;

import com.sun.opengl.util.texture.Texture;
import com.sun.opengl.util.texture.TextureIO;

import java.awt.event.KeyEvent;
import java.awt.image.BufferedImage;
import java.util.List;

import javax.media.opengl.GL;

import jjdh.opengl.program.StandardOpenGLProgram;

/**
 * A slideshow of textures.
 */
public final class SlideShow extends RenderGroup {

    /**
     * Where the slide is positioned when it is big.
     */
    public final Vec3 bigPosition = new Vec3(7, -14, .7f);

    /**
     * Where the slide is positioned when it is small.
     */
    public final Vec3 smallPosition = new Vec3(-12, -12, 2.5f);

    /**
     * The current position the slide is at.
     */
    public Vec3 currentPosition;

    /**
     * Whether the slide is currently shown small.
     */
    public boolean small;

    /**
     * The index of the slide in the list.
     */
    public int slideIndex;

    /**
     * The current slide that is being shown.
     */
    public SlideView currentSlide = null;

    /**
     * Creates a slide show on the given program.
     * 
     * @param program
     *            The program to render on.
     */
    public SlideShow(final StandardOpenGLProgram program)
    {
        super();
        slideIndex = 0;
        // The show starts at the big position.
        currentPosition = bigPosition;
        small = false;
    }

    /**
     * Updates the current slide.
     */
    public final void updateCurrentSlide()
    {
        // With no slides, get(0) throws. addSlide calls this only after adding, so there is always
        // at least one slide by then.
        currentSlide = (SlideView) children.get(slideIndex);
    }

    /**
     * Binds keys to slideshow actions.
     * 
     * @param controller
     *            The controller to bind keys to.
     * 
     */
    public final void bindKeys(final CameraController controller)
    {
        controller.bindKey(KeyEvent.VK_O, new ToggleCommand() {

            public final void toggle()
            {
                // Wraps forward: with 3 slides, index 2 goes to 0. With no slides, the modulo by
                // zero throws an ArithmeticException.
                slideIndex = (slideIndex + 1) % getSlides(SlideShow.this).size();
                updateCurrentSlide();
            }

            public final String getDescription()
            {
                return "Moves to the next slide.";
            }

        });
        controller.bindKey(KeyEvent.VK_L, new ToggleCommand() {

            public final void toggle()
            {
                slideIndex--;
                if (slideIndex < 0) {
                    // Wraps backward to the last slide. With no slides the index becomes -1 and
                    // updateCurrentSlide throws.
                    slideIndex = getSlideList(SlideShow.this).size() - 1;
                }
                updateCurrentSlide();
            }

            public final String getDescription()
            {
                return "Moves to the previous slide.";
            }

        });
        controller.bindKey(KeyEvent.VK_P, new ToggleCommand() {

            public final void toggle()
            {
                // The position is chosen from the flag before it is flipped, so the new position
                // matches the new state of the flag.
                currentPosition = small ? bigPosition : smallPosition;
                small = !small;
            }

            public final String getDescription()
            {
                return "Makes the current slide big or small.";
            }

        });
    }

    /**
     * Renders the current slide.
     * 
     * @param gl
     *            The OpenGL context.
     */
    @Override
    public final void render(final GL gl)
    {
        gl.glPushMatrix();
        gl.glLoadIdentity();
        // Depth testing is off so that the slide draws over the scene whatever is in the depth
        // buffer. It is turned back on afterwards.
        gl.glDisable(GL.GL_DEPTH_TEST);
        // render needs a slide in place: currentSlide is null until the first addSlide, and
        // drawing before then throws.
        currentSlide.applyPosition(currentPosition);
        currentSlide.render(gl);
        gl.glEnable(GL.GL_DEPTH_TEST);
        gl.glPopMatrix();
    }

    /**
     * Adds a slide to the show with the given image.
     * 
     * @param image
     *            The image to create the slide with.
     */
    public final void addSlide(final BufferedImage image)
    {
        add(new SlideView(this, createSlide(image)));
        updateCurrentSlide();
    }

    /**
     * Creates a slide with the given image.
     * 
     * @param image
     *            The image of the slide.
     * @return The slide to add to the list of slides.
     */
    private static GLNode createSlide(final BufferedImage image)
    {
        // The texture is built with mipmaps, so this must run with an OpenGL context current.
        final Texture texture = TextureIO.newTexture(image, true);
        final TexturedGroup textured = new TexturedGroup(texture);
        textured.setMesh(new GridMesh(10, 10, 1, 1));

        final Appearance mat = new Appearance();
        // A full white emission keeps the slide at its texture colours whatever the lighting.
        mat.setEmission(1, 1, 1, 1);
        return new ShapeNode2(mat, textured);
    }

    /**
     * Gets the slides of the given show.
     * 
     * @param show
     *            The slide show.
     * @return The list of slides.
     */
    public static List getSlides(final SlideShow show)
    {
        // Both getters return the live child list, so changes to it change the show.
        return show.children;
    }

    /**
     * Gets the slides of the given show.
     * 
     * @param show
     *            The slide show.
     * @return The list of slides.
     */
    public static List getSlideList(final SlideShow show)
    {
        return show.children;
    }

}
