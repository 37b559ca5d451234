/*
 * Builds a 3D presentation scene and draws it each frame. start runs the init methods in a fixed
 * order, each adding a part of the scene to rootNode or to the stages node: lights, skybox,
 * slides, models, a title, Swing and HTML textures, fog, terrain, particles, two render-to-texture
 * screens and a house. Most exhibits are paired through placeNode with a marker sphere and a
 * toggle behaviour, which the sequence dispatcher receives inside an AnimatedFlash listener. The
 * nested behaviour classes add side effects when an exhibit starts or stops. The flags
 * monitorActive and mirrorActive, set by toggle behaviours, decide what refreshRenderTargets draws
 * after each frame.
 */
package jjdh.opengl.exercises.presentation;

import com.sun.opengl.util.texture.Texture;
import com.sun.opengl.util.texture.TextureIO;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.Image;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.KeyEvent;
import java.awt.image.BufferedImage;
import java.util.Random;
import java.util.concurrent.TimeUnit;

import javax.media.opengl.GL;
import javax.sound.sampled.FloatControl;
import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.WindowConstants;

import jjdh.opengl.core.texture.HTMLTools;
import jjdh.opengl.program.StandardOpenGLProgram;

import unnamed.TexturedBoxDisplay;
import unnamed.MoveBackwardCommand;
import unnamed.ShapeNode;
import unnamed.GLNode;
import unnamed.MoveRightCommand;
import unnamed.GravityEmitter;
import unnamed.SceneTreeViewer;
import unnamed.SlideShow;
import unnamed.SceneBinding;
import unnamed.MoveLeftAction;
import unnamed.TransformNode;
import unnamed.Scheduler;
import unnamed.OutlineNode;
import unnamed.BillboardParticles;
import unnamed.Appearance;
import unnamed.Group;
import unnamed.SlideTransform;
import unnamed.ParticleNode;
import unnamed.Task;
import unnamed.FireEmitter;
import unnamed.SchedulerManager;
import unnamed.Vec3;
import unnamed.ScheduledUpdater;
import unnamed.Toggleable;
import unnamed.MorphAnimation;
import unnamed.ToggleBehavior;
import unnamed.Camera;
import unnamed.ToggleCommand;
import unnamed.SkeletonViewToggle;
import unnamed.Terrain;
import unnamed.TerrainSettings;
import unnamed.LightSource;
import unnamed.RenderGroup;
import unnamed.SphereMesh;
import unnamed.CullState;
import unnamed.ShapeNode2;
import unnamed.Material;
import unnamed.Loaders;
import unnamed.GlDrawableWrapper;
import unnamed.TexturedGroup;
import unnamed.MoveForwardCommand;
import unnamed.ImageTexture;
import unnamed.BoomEffect;
import unnamed.ScaledGroup;
import unnamed.SoundManager;
import unnamed.GlNode;
import unnamed.SequenceNode;
import unnamed.Fog;
import unnamed.GridMesh;
import unnamed.TexturedSprite;
import unnamed.TextShape;
import unnamed.GLContextHolder;
import unnamed.UpdateDispatcher;
import unnamed.ComponentTexture;
import unnamed.Light2;
import unnamed.AnimatedFlash;
import unnamed.AudioControl;

/**
 * Relies on the inherited gl, camera, lights, sceneManager, app and animator, all of which are
 * used from start onward.
 */
public class FinalPresentation extends StandardOpenGLProgram {

    /**
     * Pausable scheduler taken from the app in initCore; the mirror updates, theme volume, title
     * rotation and delayed sound all run on it.
     */
    public Scheduler scheduler;

    /**
     * Holds the exhibits. It reaches the screen only through the OutlineNode placed in
     * stages.after, and the monitor and mirror cameras draw it again into their textures.
     */
    public RenderGroup rootNode;
    /**
     * Drawn by render each frame; the skybox goes into its middle list and the outline node and
     * slide show into its after list.
     */
    public SequenceNode stages;
    /**
     * Built from the app and the main camera's transform in initPlanets; each placeNode call adds
     * one listener to it, so it must exist before any placeNode.
     */
    public UpdateDispatcher sequence;
    /**
     * Football-textured sphere sharing the spinning transform with stage.
     */
    public GLNode ball;
    /**
     * Earth-textured spinning sphere used as the marker node in every placeNode call in this
     * class.
     */
    public GLNode stage;
    public SlideShow slideShow;

    /**
     * Created on the first withDefaultMaterial call and shared by every later call.
     */
    public Appearance defaultMaterial;

    /**
     * Configured in initFog; render and FogToggle use it to set the clear colour.
     */
    public Fog fog;

    /**
     * Secondary camera moved with the arrow keys and turned with C; it draws rootNode into a
     * texture shown on monitorScreen.
     */
    public Camera monitorCamera;
    /**
     * Its texture is replaced after each monitor render with the camera's last texture.
     */
    public TexturedGroup monitorScreen;
    /**
     * Shared frame count for both render targets; nothing is drawn into a target until the count
     * passes 4.
     */
    public int frameCounter;
    /**
     * Set and cleared by the toggle behaviour created in initMonitorCamera.
     */
    public boolean monitorActive;


    /**
     * Quad whose texture is replaced with the mirror camera's output while the mirror is active.
     */
    public TexturedGroup mirrorQuad;
    /**
     * True between start and stop of the mirror's toggle behaviour.
     */
    public boolean mirrorActive;
    /**
     * Fixed position of the mirror camera, and the point updateMirrorCamera aims from the main
     * camera toward.
     */
    public Vec3 targetPoint;
    /**
     * Placed at targetPoint in initMirror and turned by updateMirrorCamera.
     */
    public Camera mirrorCamera;

    @Override
    public void start(final GLContextHolder glContextHolder) {
        super.start(glContextHolder);

        // The order matters. initCore creates rootNode and the scheduler that the
        // later steps use, and initPlanets sets stage and sequence, which every placeNode call
        // needs.
        initCore();
        initPlanets();
        initLighting();
        initSkybox();
        initSlides();

        // Requests a collection between loading phases, since each phase loads many images,
        // textures or models.
        System.gc();

        // Only the character and control-panel steps need the context holder itself.
        initCharacters(glContextHolder);

        System.gc();

        initTitle();
        initKeyBindings();
        initControlPanel(glContextHolder);
        initMuppetPage();

        System.gc();

        initFog();
        initTerrain();
        initFireEffects();
        initMonitorCamera();
        initMirror();
        initHouse();

        System.gc();
        System.out.format("Big Init finished !%n");
        // Queued last, so the five-second delay counts from the end of loading.
        scheduleSound();
    }

    /**
     * Order per frame: the base class renders, then lights are applied, fog is switched on or off
     * from the global Fog state, the scene is drawn, and then the camera textures are refreshed.
     */
    @Override
    public final void render() {
        super.render();

        lights.applyLights(gl);
        // Fog.isEnabled is global state that FogToggle also changes, so a toggle applies from the
        // next frame that reads it.
        if (Fog.isEnabled()) {
            Fog.enable(gl);
            fog.setClearColor(gl);
        } else {
            Fog.disable(gl);
        }

        stages.render(gl);

        // Runs after stages.render, so a texture captured here is shown on its screen in the next
        // frame.
        refreshRenderTargets();
    }

    /**
     * Must run first: it creates the scheduler, stages and rootNode that every other init method
     * uses.
     */
    public final void initCore() {
        final SchedulerManager schedulers = app.getScheduler();
        scheduler = schedulers.pausableTask;

        stages = new SequenceNode(this.camera);
        rootNode = new RenderGroup();
        // The outline node wraps rootNode, and the E key toggles it between normal and skeleton
        // display.
        final OutlineNode outlineNode = new OutlineNode(rootNode);
        sceneManager.bind(KeyEvent.VK_E, new SkeletonViewToggle(outlineNode));
        stages.after.add(outlineNode);
    }

    public final void initLighting() {
        gl.glEnable(GL.GL_LIGHTING);
        // With colour material off, surface colours come from the Appearance materials set on each
        // node.
        gl.glDisable(GL.GL_COLOR_MATERIAL);
        lights.enableLighting(gl);
        final LightSource light2 = new LightSource();
        final Material diffuseMaterial1 = new Material();
        // Grey light with equal RGB values of 0.6 and full alpha, placed at (-1, -1, -1).
        diffuseMaterial1.setAll(0.6f, 0.6f, 0.6f, 1f);
        light2.material = diffuseMaterial1;
        light2.setPosition(-1, -1, -1);
        lights.addLight(gl, light2);
        // Red light built with a position whose fourth value is 0 and a direction down negative z.
        final Light2 light1 = new Light2();
        final Material diffuseMaterial = new Material();
        diffuseMaterial.setAll(0.5f, 0.0f, 0.0f, 1f);
        light1.material = diffuseMaterial;
        light1.setPosition(188f, -2f, -336f, 0f);
        light1.setDirection(0f, 0f, -1f);
        // Pushes the current light list to GL once at setup; render does it again each frame.
        lights.applyLights(gl);
    }

    /**
     * Sets sequence, stage and ball, which placeNode and later init methods read, so it must run
     * before any of them.
     */
    public final void initPlanets() {
        sequence = new UpdateDispatcher(app, camera.transform);
        final float weltradius = 1;
        // Unit sphere with 10 by 10 subdivisions.
        final SphereMesh sphereMesh = new SphereMesh(weltradius, 10, 10);
        final GlDrawableWrapper weltSphaere = new GlDrawableWrapper(sphereMesh);
        final SlideTransform spinTransform = new SlideTransform();
        spinTransform.setRotation(0, 0, 1, 0);
        spinTransform.add(weltSphaere);
        // Each run checks the wrap first and then adds 10 degrees. From 360 the value becomes 370,
        // because 360 is not above 360; the next run wraps 370 to 10 and then adds 10, giving 20.
        animator.scheduleAtRate(20, new Runnable() {

            @Override
            public final void run() {
                if (spinTransform.rotation[0] > 360) {
                    spinTransform.rotation[0] = spinTransform.rotation[0] % 360f;
                }
                spinTransform.rotation[0] += 10;
            }
        });
        // Both textured groups hold the same spinTransform child, so the earth and the ball spin
        // in step.
        final TexturedGroup weltsphaereTextured = new TexturedGroup(Loaders.textureLoader.load("earth.jpg"));
        weltsphaereTextured.add(spinTransform);
        stage = weltsphaereTextured;
        TexturedGroup weltsphaereTextured2 = new TexturedGroup(Loaders.textureLoader.load("football.png"));
        weltsphaereTextured2.add(spinTransform);
        ball = weltsphaereTextured2;
    }

    /**
     * Same as placeNodeWithFlag without the tilted marker.
     */
    public void placeNode(final GLNode node, final Toggleable toggleBehavior, final float... xyz) {
        placeNodeWithFlag(node, toggleBehavior, false, xyz);
    }

    /**
     * xyz needs at least three values, otherwise indexing fails. The marker is shifted by minus 1
     * on each axis, so (0, 0, -30) puts it at (-1, -1, -31), while AnimatedFlash receives the
     * unshifted point.
     */
    public final void placeNodeWithFlag(final GLNode node, final Toggleable toggleBehavior, final boolean flag, final float... xyz) {
        final float hackOffset = 1f;
        final SlideTransform pos = new SlideTransform(xyz[0] - hackOffset, xyz[1] - hackOffset, xyz[2] - hackOffset, node);
        // Each marker gets its own dark-grey material with no emission; the same object goes to
        // AnimatedFlash.
        final Appearance m = new Appearance();
        m.setEmission(0.0f, 0.0f, 0.0f, 1.0f);
        m.setColor(0.1f, 0.1f, 0.1f, 1.0f);
        final ShapeNode2 withMaterial = new ShapeNode2(m);
        withMaterial.add(pos);
        // optional marker above the node, tilted by a random angle
        BoomEffect fuse = null;
        if (flag) {
            fuse = new BoomEffect();
            // The fuse sits one unit above the marker.
            final SlideTransform fuseTilt = new SlideTransform(0f, 1f, 0f, fuse);
            Random random = new Random();
            // The angle is 20 plus 0 to 49, so 20 to 69 degrees, with a random sign, about the x
            // axis; for example nextInt 15 with nextBoolean true gives -35 degrees.
            fuseTilt.setRotation((20 + random.nextInt(50)) * (random.nextBoolean() ? -1 : 1), 1, 0, 0);
            pos.add(fuseTilt);
        }
        // The marker joins rootNode at once, whatever state the toggle behaviour is in.
        rootNode.add(withMaterial);
        // fuse is null when flag is false.
        sequence.addListener(new AnimatedFlash(toggleBehavior, app, m, new Vec3(xyz),
                30f, fuse));
    }

    /**
     * Loads sixteen slide images in index order, building each path as the base string plus the
     * index plus ".jpg", so index 3 ends in "img3.jpg".
     */
    public final void initSlides() {
        final String path = "jjdh|opengl|data|html|slide|img";
        slideShow = new SlideShow(this);
        // Keys are bound before the slides load; the slide show is added to stages.after only once
        // all sixteen are in.
        slideShow.bindKeys(sceneManager);
        for (int i = 0; i < 16; i++) {
            final String slidePath = String.format("%s%d%s", path, i, ".jpg");
            System.out.format("Loading slide %d%n", i);
            final BufferedImage image = Loaders.imageLoader.load(slidePath);
            slideShow.addSlide(image);
        }
        stages.after.add(slideShow);
    }

    public final void initSkybox() {
        // Goes into the middle list, so it is drawn in that part of the sequence and not in the
        // outline group.
        final TexturedBoxDisplay skybox = new TexturedBoxDisplay(gl, "skybox|waterworld1|");
        stages.middle.add(skybox);
    }

    /**
     * Three animated models stand in a row at x = 14, 0 and -14, 60 units down negative z, and one
     * marker at z = -30 toggles the whole row.
     */
    public final void initCharacters(final GLContextHolder holder) {
        final MorphAnimation md2Model = new MorphAnimation(holder, "tv|bobafett|bobafett.md2", "tv|bobafett|blue.png");
        {
            final String basename = "samurai|samurai";
            // This model is built from a base name alone, unlike the other two, which take a model
            // path and a skin path.
            final MorphAnimation ninja = new MorphAnimation(holder, basename);
            final MorphAnimation ninja2 = new MorphAnimation(holder, "tv|teletubby|teletubby.md2",
                    "tv|teletubby|tinkywinky.png");
            final Group ninjaLOD = new Group();
            ninjaLOD.add(new SlideTransform(14, 0, -60f, md2Model));
            ninjaLOD.add(new SlideTransform(0, 0, -60f, ninja2));
            ninjaLOD.add(new SlideTransform(-14, 0, -60f, ninja));
            rootNode.add(ninjaLOD);
            placeNode(stage, new ToggleBehavior(ninjaLOD), 0f, 0f, -30f);
        }
    }

    public final void initTitle() {
        final float titleX = 130f;
        final float titleY = 2f;
        final float titleZ = -65f;
        final Font font = Loaders.fontLoader.load("johnnie.ttf");
        // Text mesh of size 4 made from a font file.
        final TransformNode mainTitle = new TextShape(font, 4f, "Mount Tessaly");
        final Appearance m = new Appearance();
        m.state = new CullState(true, true);
        m.setColor(0.9f, 0.1f, 0.2f, 1.0f);
        mainTitle.setMaterial(m);
        final ShapeNode mainTitle2 = new ShapeNode(gl, mainTitle);
        final GlDrawableWrapper titleW = new GlDrawableWrapper(mainTitle2);
        // The title is raised 2.5 units above titleY, while its marker uses the plain titleX,
        // titleY, titleZ.
        final SlideTransform posTitel = new SlideTransform(titleX, titleY + 2.5f, titleZ, titleW);
        final Group titleGroup = new Group(posTitel);
        rootNode.add(titleGroup);
        // RotateBehavior spins posTitel while the exhibit is active.
        placeNode(stage, new RotateBehavior(this, titleGroup, posTitel), titleX, titleY, titleZ);
    }

    public final void initKeyBindings() {
        // The T key opens a viewer for the stages tree.
        sceneManager.bind(KeyEvent.VK_T, new SceneTreeViewer(stages));
    }

    /**
     * Draws a Swing frame holding a button and an image label into a ComponentTexture and shows it
     * on a 10 by 10 grid; the frame is shown and hidden by ShowFrameBehavior.
     */
    public final void initControlPanel(final GLContextHolder glContextHolder) {
        final float panelX = 138f;
        final float panelY = 8f;
        final float panelZ = -120f;
        final ComponentTexture htmlTexture = new ComponentTexture(glContextHolder);
        final JPanel jp = new JPanel();
        final JButton testButton = new JButton("<html><h3>Klick</h3> me !<html>");
        ActionListener action = new ActionListener() {

            // Starts false, so the first click paints the button white and the second blue,
            // alternating after that.
            public boolean toggled = false;

            public final void actionPerformed(final ActionEvent ae) {
                testButton.setBackground(toggled ? Color.BLUE : Color.WHITE);
                toggled = !toggled;
                testButton.repaint();
                // Each click captures the component again, so the 3D panel shows the new button
                // colour.
                htmlTexture.update();
            }
        };
        testButton.addActionListener(action);
        jp.add(testButton);
        final JLabel label = new JLabel();
        final BufferedImage image = Loaders.imageLoader.load("atari.png");
        // The icon is scaled to 128 by 128 pixels.
        label.setIcon(new ImageIcon(image.getScaledInstance(128, 128, Image.SCALE_SMOOTH)));
        label.setText("<html>This is a label<br>" +
                "with a image and<br>" +
                "<h1>HTML</h1> text !" +
                "</html>");
        jp.add(label);

        // Fixed 256 by 256 window that is disposed on close; it stays hidden until
        // ShowFrameBehavior starts.
        final JFrame frame = new JFrame();
        final Dimension size = new Dimension(256, 256);
        frame.setPreferredSize(size);
        frame.setSize(size);
        frame.setDefaultCloseOperation(WindowConstants.DISPOSE_ON_CLOSE);
        frame.add(jp);
        frame.pack();
        frame.setResizable(false);
        frame.setLocation(500, 20);

        final GridMesh panelShape =
                new GridMesh(10, 10, 1, 1);
        htmlTexture.setComponent(frame);
        // The texture is read after setComponent has been called on the frame.
        TexturedGroup componentTexturedNode = new TexturedGroup(htmlTexture.texture);
        componentTexturedNode.add(panelShape);

        final Appearance whiten2 = new Appearance();
        whiten2.setEmission(1f, 1f, 1f, 1f);
        final ShapeNode2 bundle2 = new ShapeNode2(whiten2, componentTexturedNode);

        // The panel sits 5 units left and below and 15 further than its marker, at (133, 3, -135).
        final SlideTransform scaleHtml = new SlideTransform(panelX - 5f, panelY - 5f, panelZ - 15,
                bundle2);
        final Group baseNode = new Group(scaleHtml);
        rootNode.add(baseNode);
        placeNode(stage, new ShowFrameBehavior(this, baseNode, frame, glContextHolder, htmlTexture),
                panelX, panelY, panelZ);
    }

    /**
     * Renders an HTML resource once into an image and shows it as a still texture; ThemeBehavior
     * adds sound while the exhibit is active.
     */
    public final void initMuppetPage() {
        final float htmlx0 = 185f;
        final float htmly0 = 13f;
        final float htmlz0 = -330f;
        final String muppet = "jjdh|opengl|data|html|Muppet Show.html";
        final BufferedImage image = HTMLTools.renderHtmlResource(muppet);
        final ImageTexture muppetshowScreen = new ImageTexture(image);
        final TexturedGroup pageTexturedNode = new TexturedGroup(muppetshowScreen.texture);
        final GridMesh pageShape =
                new GridMesh(20, 20, 1, 1);
        pageTexturedNode.add(pageShape);

        final Appearance whiten3 = new Appearance();
        whiten3.setEmission(1f, 1f, 1f, 1f);
        final ShapeNode2 bundle3 = new ShapeNode2(whiten3, pageTexturedNode);

        // The page sits at (175, 3, -350), offset by 10, 10 and 20 from its marker.
        final SlideTransform scaleHtml2 = new SlideTransform(htmlx0 - 10, htmly0 - 10, htmlz0 - 20,
                bundle3);
        final Group baseNode = new Group(scaleHtml2);
        rootNode.add(baseNode);
        placeNode(stage, new ThemeBehavior(this, baseNode), htmlx0, htmly0, htmlz0);
    }

    /**
     * Every returned node wraps the given nodes in the same shared material, so changing
     * defaultMaterial changes all of them.
     */
    public final ShapeNode2 withDefaultMaterial(final GLNode... nodes) {
        if (defaultMaterial == null) {
            defaultMaterial = new Appearance();
            defaultMaterial.setColor(0.8f, 0.8f, 0.8f, 1.0f);
            defaultMaterial.setEmission(0.0f, 0.0f, 0.0f, 0.0f);
            // Specular set to zero, so surfaces with this material get no highlight.
            defaultMaterial.colour.setSpecular(0.00f, 0.00f, 0.00f, 0.00f);
        }
        return new ShapeNode2(defaultMaterial, nodes);
    }

    /**
     * With GL_EXP2 the fog depends on density; in OpenGL start and end apply only to linear fog.
     */
    public final void initFog() {
        fog = new Fog();
        fog.setColor(0.5f, 0.5f, 0.5f, 1f);
        fog.start = 7f;
        fog.end = 200f;
        fog.density = 0.01f;
        fog.hint = GL.GL_DONT_CARE; // vertex or per pixel
        fog.mode = GL.GL_EXP2;
        // Applies the settings once here; render only switches fog on or off and sets the clear
        // colour.
        fog.apply(gl);
        // F toggles fog through FogToggle.
        sceneManager.bind(KeyEvent.VK_F, new FogToggle(this));
    }

    public final void initTerrain() {
        final BufferedImage heightMapImage = Loaders.imageLoader
        .load("heightmap|terrain_heightmap_small_plateau.jpg");
        final Texture texture = Loaders.textureLoader.load("heightmap|terrain_combined.jpg");
        System.out.format("heightMapImage %s%n", heightMapImage);
        System.out.format("texture %s%n", texture);
        final Terrain terrain = new Terrain(heightMapImage, texture, new TerrainSettings(), false);
        final GlDrawableWrapper terrainNode = new GlDrawableWrapper(terrain);
        // The terrain is lowered 30 units on y.
        final SlideTransform terrainTransform = new SlideTransform(0, -30f, 0, terrainNode);
        rootNode.add(withDefaultMaterial(terrainTransform));
    }

    public final void initFireEffects() {
        // fire effects
        float[] fxScales = {4f, 6f, 2f};
        // Emitter at the origin with upward velocity 0.9; the sprite is drawn with the three
        // scales in fxScales.
        final SceneBinding testBinding = new SceneBinding(new FireEmitter(
                new Vec3(0f, 0, 0), new Vec3(0, 0.9f, 0), 1f, 0 | 1 | 2 | 4),
                new TexturedSprite(Loaders.textureLoader.load("fire2_grey.png"), fxScales));
        // The effect sits at (124, -7, -50), far from its marker at (50, 5, -10).
        final SlideTransform fireTransform = new SlideTransform(124f, -7f, -50f, new ParticleNode(testBinding));
        final Group newRoot = new Group(fireTransform);
        rootNode.add(newRoot);
        // ScheduledUpdater receives both the group and the particle binding it drives.
        placeNode(stage, new ScheduledUpdater(newRoot, app, testBinding), 50f, 5f, -10f);

        // fireplace
        final SceneBinding fireplaceParticles = new SceneBinding(new GravityEmitter(
                new Vec3(0f, 0, 0), 0.23f, new Vec3(0, -0.01f, 0), 600, 13, 120),
                new BillboardParticles(Loaders.textureLoader.load("fire2_grey.png"), new float[]{1f, 1f, 1f})
        );
        // This binding is started during setup; the first fire binding is not started here.
        fireplaceParticles.start();
        final SlideTransform fireP = new SlideTransform(220f, -30f, -36f,
                new ParticleNode(fireplaceParticles));
        final Group fireplace = new Group(fireP);
        rootNode.add(fireplace);
        // The fireplace marker sits at (102, 5, -4) while the particles are at (220, -30, -36).
        placeNode(stage, new ScheduledUpdater(fireplace, app, fireplaceParticles), 102, 5f, -4f);
    }

    public final void initMonitorCamera() {
        monitorCamera = new Camera("Monitor Camera");
        // The rotation of 45 degrees on the first angle is set after the translation.
        monitorCamera.transform.translate(-150f, -70, 100f);
        // turned 45 degrees about x after the translation
        monitorCamera.transform.setRotation(45f, 0, 0);
        sceneManager.bind(KeyEvent.VK_UP, new MoveForwardCommand(monitorCamera));
        sceneManager.bind(KeyEvent.VK_DOWN, new MoveBackwardCommand(monitorCamera));
        sceneManager.bind(KeyEvent.VK_LEFT, new MoveLeftAction(monitorCamera));
        sceneManager.bind(KeyEvent.VK_RIGHT, new MoveRightCommand(monitorCamera));
        // Starts with an empty 2D texture; refreshRenderTargets replaces it once the monitor is
        // active.
        monitorScreen = new TexturedGroup(TextureIO.newTexture(GL.GL_TEXTURE_2D));
        final GridMesh screenShape = new GridMesh(30, 30, 1, 1);
        monitorScreen.add(screenShape);
        final Appearance whiten = new Appearance();
        whiten.setEmission(1f, 1f, 1f, 1f);
        // The same screen node sits under two transforms, so it is drawn twice, once on each side
        // of x = 0.
        final ShapeNode2 monitorSlanted = new ShapeNode2(whiten, monitorScreen);
        final SlideTransform slidedMonitor = new SlideTransform(35f, 15f, -30f, monitorSlanted);
        // Tilted 30 degrees about the axis (1, -1, 0); the second copy is turned -30 degrees about
        // x and then about y.
        slidedMonitor.rotate(30f, 1f, -1f, 0f);
        final SlideTransform slidedMonitor2 = new SlideTransform(-35f, 15f, -30f, monitorSlanted);
        slidedMonitor2.rotate(-30f, 1f, 0f, 0f);
        slidedMonitor2.rotate(-30f, 0f, 1f, 0f);
        final RenderGroup group2 = new RenderGroup();
        group2.addAll(slidedMonitor, slidedMonitor2);
        final Group firstNode = new Group(group2);
        rootNode.add(firstNode);
        // Besides the group's own toggling, this behaviour sets the flag that lets
        // refreshRenderTargets draw the monitor view.
        placeNode(stage, new ToggleBehavior(firstNode) {
            @Override
            public final void start() {
                super.start();
                monitorActive = true;
            }

            @Override
            public final void stop() {
                super.stop();
                monitorActive = false;
            }
        }, 0f, 0f, 30f);
        // C turns the monitor camera 90 degrees per press.
        sceneManager.bind(KeyEvent.VK_C, new ToggleCommand() {

            public final String getDescription() {
                return "turn camera by 90 degree";
            }

            public final void toggle() {
                monitorCamera.transform.turn(90f);
            }
        });
    }

    /**
     * Places a camera at targetPoint, shows its output on a quad with a glass overlay, and turns
     * it on a schedule while the mirror is active.
     */
    public final void initMirror() {
        mirrorCamera = new Camera();
        targetPoint = new Vec3(-165, -14f, 255);
        float[] vec3 = targetPoint.values;
        mirrorCamera.transform.translate(vec3[0], vec3[1], vec3[2]);
        mirrorQuad = new TexturedGroup(TextureIO.newTexture(GL.GL_TEXTURE_2D));
        final GridMesh screenShape = new GridMesh(20, 20, 1, 1);
        mirrorQuad.add(screenShape);
        final Appearance whiten = new Appearance();
        // Half emission on all four values, so the mirror image is dimmer than the monitor
        // screens.
        whiten.setEmission(0.5f, 0.5f, 0.5f, 0.5f);
        final ShapeNode2 monitorSlanted = new ShapeNode2(whiten, mirrorQuad);

        final SlideTransform slidedMonitor = new SlideTransform(160, 9f, -255f,
                monitorSlanted
        );
        final TexturedGroup glassQuad = new TexturedGroup(Loaders.textureLoader.load("glass.png"));
        // The glass is drawn without depth testing and with additive blending, so it brightens the
        // mirror image under it. Afterwards depth testing is restored and blending and 2D
        // texturing are turned off for later nodes.
        final GridMesh glassShape = new GridMesh(20, 20, 1, 1) {
            @Override
            public final void render(final GL gl) {
                gl.glDisable(GL.GL_DEPTH_TEST);
                gl.glEnable(GL.GL_BLEND);
                gl.glBlendFunc(GL.GL_SRC_ALPHA, GL.GL_ONE);
                super.render(gl);
                gl.glEnable(GL.GL_DEPTH_TEST);
                gl.glDisable(GL.GL_BLEND);
                gl.glDisable(GL.GL_TEXTURE_2D);
            }
        };
        glassQuad.add(glassShape);
        // The glass is a child of the same transform, so it stays aligned with the mirror quad.
        slidedMonitor.add(glassQuad);
        final Group firstNode = new Group(slidedMonitor);
        rootNode.add(firstNode);
        // The marker is at (160, 9, -225), 30 units nearer than the quad at z = -255.
        placeNode(stage, new ToggleBehavior(firstNode) {
            public Task scheduledTask;

            @Override
            public final void start() {
                // The camera update is scheduled before the group is shown and the flag is set.
                scheduledTask = scheduler.scheduleAtRate(20, new Runnable() {

                    public final void run() {
                        updateMirrorCamera();
                    }
                });
                super.start();
                mirrorActive = true;
            }

            @Override
            public final void stop() {
                super.stop();
                mirrorActive = false;
                // stop needs a start first, because scheduledTask is only set there; cancel(false)
                // lets a running update finish.
                scheduledTask.cancel(false);
            }
        }, 160, 9f, -225f);

    }

    /**
     * Builds a house from grid-mesh walls with a brick texture, a wooden triangle roof and a red
     * pyramid, adds a translucent textured ball, and scales the whole set by 2.
     */
    public final void initHouse() {
        final Appearance whiten = new Appearance();
        whiten.setColor(0.8f, 0.8f, 0.8f, 1f);
        final SlideTransform housePos = new SlideTransform(92, -1.875f, -170);
        // Applies its own cull state around its children and undoes it after, so the setting does
        // not reach later nodes.
        final ShapeNode2 houseMesh = new ShapeNode2(whiten, housePos) {
            public CullState state = new CullState(true, true);

            @Override
            public final void render(final GL gl) {
                state.apply(gl);
                super.render(gl);
                state.unapply(gl);
            }
        };
        // 0
        final GridMesh base = new GridMesh(6, 2, 6, 2, true);
        final SlideTransform pos2 = new SlideTransform(0, 0, -2, base);
        // 1
        final SlideTransform basePole = new SlideTransform();
        // Rotated 90 degrees about y and then moved 6 units along x.
        basePole.rotate(90, 0, 1, 0);
        basePole.add(new GridMesh(2, 2, 2, 2, true));
        final SlideTransform basePolePos = new SlideTransform(6, 0, 0, basePole);
        // 2
        final GridMesh basePole2 = new GridMesh(2, 2, 2, 2, true);
        final SlideTransform basePole3 = new SlideTransform();
        basePole3.rotate(90, 0, 1, 0);
        basePole3.add(basePole2);
        // basePole2 appears under roof directly and again through basePole3 and basePole3Pos, so
        // the same mesh is drawn in several places.
        final SlideTransform basePole3Pos = new SlideTransform(0, 0, -2, basePole2);
        final SlideTransform basePole4Pos = new SlideTransform(2, 0, 0, basePole3);
        // Moves all four parts together by (4, 2, 0).
        final SlideTransform roof = new SlideTransform(4, 2, 0,
                basePole2, basePole3, basePole3Pos, basePole4Pos);

        final Texture brickwall = Loaders.textureLoader.load("brick01.jpg");
        // Repeat wrapping makes texture coordinates above 1, such as the 4 used on the roof, tile
        // the brick image.
        brickwall.setTexParameteri(GL.GL_TEXTURE_WRAP_S, GL.GL_REPEAT);
        brickwall.setTexParameteri(GL.GL_TEXTURE_WRAP_T, GL.GL_REPEAT);
        final TexturedGroup t = new TexturedGroup(brickwall, base, pos2, basePole, basePolePos, roof);
        // Draws four triangles that share the apex (2, 1.5, -1) over a 4 by 2 rectangle at y = 0.
        // Texture coordinates reach 4, so with repeat wrapping the wood tiles across each face.
        final GlNode roofWrapper = new GlNode() {
            @Override
            public final void render(final GL gl) {
                super.render(gl);
                gl.glBegin(GL.GL_TRIANGLES);
                gl.glTexCoord2f(2, 2);
                gl.glVertex3f(2, 1.5f, -1);
                gl.glTexCoord2f(0, 0);
                gl.glVertex3f(0, 0, 0);
                gl.glTexCoord2f(4, 0);
                gl.glVertex3f(4, 0, 0);
                gl.glTexCoord2f(1, 2);
                gl.glVertex3f(2, 1.5f, -1);
                gl.glTexCoord2f(0, 0);
                gl.glVertex3f(4, 0, 0);
                gl.glTexCoord2f(2, 0);
                gl.glVertex3f(4, 0, -2);
                gl.glTexCoord2f(2, 2);
                gl.glVertex3f(2, 1.5f, -1);
                gl.glTexCoord2f(0, 0);
                gl.glVertex3f(4, 0, -2);
                gl.glTexCoord2f(4, 0);
                gl.glVertex3f(0, 0, -2);
                gl.glTexCoord2f(1, 2);
                gl.glVertex3f(2, 1.5f, -1);
                gl.glTexCoord2f(0, 0);
                gl.glVertex3f(0, 0, -2);
                gl.glTexCoord2f(2, 0);
                gl.glVertex3f(0, 0, 0);
                gl.glEnd();

            }
        };

        final GlNode tri2 = new GlNode() {
            @Override
            public final void render(final GL gl) {
                super.render(gl);
                // The fan's first vertex (1, 4, -1) is the apex; the five base points trace a 2 by
                // 2 square and come back to (0, 0, 0), so six vertices give four side triangles.
                gl.glBegin(GL.GL_TRIANGLE_FAN);
                gl.glVertex3f(1, 4, -1);
                gl.glVertex3f(0, 0, 0);
                gl.glVertex3f(2, 0, 0);
                gl.glVertex3f(2, 0, -2);
                gl.glVertex3f(0, 0, -2);
                gl.glVertex3f(0, 0, 0);
                gl.glEnd();
            }
        };

        // Dark red material with ambient, diffuse and specular all kept in the red channel.
        final Appearance roofColor = new Appearance();
        roofColor.setColor(0.7f, 0.0f, 0.0f, 1.0f);
        roofColor.colour.setAmbient(0.3f, 0.00f, 0.00f, 1.0f);
        roofColor.colour.setDiffuse(0.7f, 0.00f, 0.00f, 1.0f);
        roofColor.colour.setSpecular(0.50f, 0.00f, 0.00f, 1.0f);
        final ShapeNode2 lightFilter1 = new ShapeNode2(roofColor, tri2);
        final SlideTransform roofPos = new SlideTransform(4, 4, 0, lightFilter1);
        final SlideTransform roof2 = new SlideTransform(0, 2, 0, roofWrapper);
        final Texture woodWall = Loaders.textureLoader.load("woodtile2.gif");
        woodWall.setTexParameteri(GL.GL_TEXTURE_WRAP_S, GL.GL_REPEAT);
        woodWall.setTexParameteri(GL.GL_TEXTURE_WRAP_T, GL.GL_REPEAT);
        final TexturedGroup w = new TexturedGroup(woodWall, roof2);
        // Brick walls, wood roof and red pyramid all move with housePos.
        housePos.addAll(t, w, roofPos);
        final GlDrawableWrapper sphere = new GlDrawableWrapper(new SphereMesh(0.6f, 10, 10));
        final TexturedGroup ball = new TexturedGroup(Loaders.textureLoader.load("bluety.jpg"), sphere);

        final Appearance transparent = new Appearance();
        // Alpha 0.5 on the colour makes the ball half transparent when blending is on.
        transparent.setColor(0.8f, 0.0f, 0.0f, 0.5f);
        // Depth writes are off while the ball is drawn, so it does not block nodes drawn after it.
        // Both settings are restored afterwards.
        final ShapeNode2 t2 = new ShapeNode2(transparent, ball) {
            @Override
            public final void render(final GL gl) {
                gl.glEnable(GL.GL_BLEND);
                gl.glDepthMask(false);
                super.render(gl);
                gl.glDepthMask(true);
                gl.glDisable(GL.GL_BLEND);
            }
        };

        final SlideTransform sphere2 = new SlideTransform(94, -0.5f, -169, t2);
        // Both the house and the ball sit under one scaled group with factor 2 on every axis.
        final ScaledGroup houseShape2 = new ScaledGroup(2, 2, 2, houseMesh, sphere2);
        rootNode.addAll(houseShape2);
    }

    /**
     * Turns the mirror camera using the offset from the main camera to targetPoint. With x = 5 and
     * a distance of 10, pitch is asin(0.5) = 30 degrees.
     */
    public final void updateMirrorCamera() {
        final Vec3 targetPoint = this.targetPoint;
        final Vec3 p = camera.transform.position;
        final Vec3 c = new Vec3(p, targetPoint);
        float distance = c.length();
        float x = targetPoint.getX() - p.getX();
        float y = targetPoint.getY() - p.getY();
        // Distances below 0.1 are raised to 0.1 so the divisions below never divide by zero.
        if (distance >= 0 && distance < 0.1f) {
            distance = 0.1f;
        }
        float pitch = (float) Math.toDegrees(Math.asin(x / distance));
        float yaw = (float) Math.toDegrees(Math.asin(y / distance));
        // A y offset of 0 gives a yaw of 0, which becomes -180 here.
        yaw -= 180f;
        // Pitch and yaw are the camera's angles, set as in initMonitorCamera.
        mirrorCamera.transform.setRotation(pitch, yaw, 0);
    }

    // renders the active camera views into their screen textures after the first frames
    public final void refreshRenderTargets() {
        // Short-circuiting means the counter grows only while a target is active. With the monitor
        // alone, frames 1 to 4 are skipped and frame 5 renders; with both active it grows by two
        // per frame.
        if (monitorActive && ++frameCounter > 4) {
            monitorCamera.render(gl, rootNode, true);
            monitorScreen.texture = monitorCamera.lastTexture;
        }
        if (mirrorActive && ++frameCounter > 4) {
            mirrorCamera.render(gl, rootNode, true);
            // The quad takes whatever texture the camera produced last.
            mirrorQuad.texture = mirrorCamera.lastTexture;
        }
    }

    /**
     * Plays one sound file once, five seconds later, on the pausable scheduler.
     */
    public final void scheduleSound() {
        scheduler.scheduleOnce(5, TimeUnit.SECONDS, new Runnable() {
            public final void run() {
                SoundManager.getInstance().play("hallo-erstmal.ogg");
            }
        });
    }

    /**
     * Shows the frame while active and updates the component texture.
     */
    public static final class ShowFrameBehavior extends ToggleBehavior {
        /**
         * Swing frame shown on start and hidden on stop.
         */
        public final JFrame frame;
        public final GLContextHolder holder;
        public final ComponentTexture texture;
        public final FinalPresentation presentation;

        /**
         * presentation gives access to animator; texture is captured again each time the exhibit
         * starts.
         */
        public ShowFrameBehavior(FinalPresentation presentation, Group group, JFrame frame, GLContextHolder holder, ComponentTexture texture) {
            super(group);
            this.presentation = presentation;
            this.frame = frame;
            this.holder = holder;
            this.texture = texture;
        }

        @Override
        public final void start() {
            // Any Throwable from starting, showing the frame or scheduling is printed and not
            // passed on to the caller.
            try {
                super.start();
                this.frame.setVisible(true);
                this.holder.getFrame().requestFocus(); // return the focus to our application
                // The texture update is handed to animator rather than run here, so it happens on
                // that executor's thread, not the caller's.
                this.presentation.animator.scheduleNow(new Runnable() {
                    public final void run() {
                        ShowFrameBehavior.this.texture.update();
                    }
                });
            }
            catch (Throwable e) {
                e.printStackTrace();
            }
        }

        /**
         * Hides the frame without disposing it, so a later start can show it again.
         */
        @Override
        public final void stop() {
            super.stop();
            this.frame.setVisible(false);
        }
    }

    /**
     * Plays the theme while active and mutes it for one second out of every four.
     */
    public static final class ThemeBehavior extends ToggleBehavior {

        /**
         * Loaded again on each start.
         */
        public AudioControl theme;
        /**
         * Set in start and cancelled in stop, so stop needs a prior start.
         */
        public Task volumeTask;
        public final FinalPresentation presentation;

        public ThemeBehavior(FinalPresentation presentation, Group group) {
            super(group);
            this.presentation = presentation;
        }

        @Override
        public final void start() {
            super.start();
            this.theme = SoundManager.getInstance().load("muppetshow|theme.ogg");
            // Runs once a second; the volume control is read once, when the task is created right
            // after loading.
            this.volumeTask = presentation.scheduler.scheduleAtFixedRateUnit(1L, TimeUnit.SECONDS, new Runnable() {
                private FloatControl volume = theme.getVolumeControl();
                private int step = 0;

                public final void run() {
                    // step goes 1, 2, 3 and then 4, which resets to 0, so the volume is at maximum
                    // for three ticks and at minimum on the fourth.
                    step++;
                    if (step >= 4) {
                        step = 0;
                    }
                    volume.setValue(step==0 ? volume.getMinimum() : volume.getMaximum());
                    System.out.format("Volume = %s%n", volume);
                }
            });

        }

        @Override
        public final void stop() {
            super.stop();
            this.theme.stop();
            // cancel(true) may interrupt a volume change that is running.
            this.volumeTask.cancel(true);
        }
    }

    /**
     * Toggle the fog on and off
     */
    public static final class FogToggle implements ToggleCommand {
        public FogToggle(FinalPresentation presentation) {
            this.presentation = presentation;
        }

        public final void toggle() {
            // Fog state is read and changed on animator's thread, so toggle returns before the change
            // takes effect.
            this.presentation.animator.scheduleNow(new Runnable() {
                @Override
                public final void run() {
                    // Checks the global fog state on the animator thread, so a toggle switches
                    // from whatever state is current when it runs.
                    if (Fog.isEnabled()) {
                        // After disabling, the fog's clear colour is set again.
                        Fog.disable(FogToggle.this.presentation.gl);
                        FogToggle.this.presentation.fog.setClearColor(FogToggle.this.presentation.gl);
                    }
                    else {
                        Fog.enable(FogToggle.this.presentation.gl);
                    }
                }
            });
        }

        public final String getDescription() {
            return "toggle FOG";
        }

        /**
         * Owner whose gl and fog are used when the toggle runs.
         */
        public final FinalPresentation presentation;
    }

    /**
     * Rotates the transform while active.
     */
    public static final class RotateBehavior extends ToggleBehavior {

        /**
         * Null until the first start, which is why stop checks it.
         */
        public Task rotationTask;
        public final SlideTransform transform;
        public final FinalPresentation presentation;

        public RotateBehavior(FinalPresentation presentation, Group group, SlideTransform transform) {
            super(group);
            this.presentation = presentation;
            this.transform = transform;
        }

        @Override
        public final void start() {
            super.start();
            // rotate the transform using a repeating task scheduled at a rate of 60
            this.rotationTask = presentation.scheduler.scheduleAtRate(60.0, new Runnable() {
                public final void run() {
                    // Each run turns the title 0.6 degrees about the negative y axis.
                    RotateBehavior.this.transform.rotate(0.6f, 0, -1, 0);
                }
            });
        }

        @Override
        public final void stop() {
            super.stop();
            // The null check allows stop before any start.
            if (this.rotationTask != null) {
                this.rotationTask.cancel(false);
            }
        }
    }
}
