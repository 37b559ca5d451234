/*
 * Builds a small scene graph, animates parts of it and renders it each frame. Every fourth frame
 * it also passes the graph to camera2.render and puts camera2.lastTexture on a textured quad
 * inside the same graph. start fills sceneRoot with a BoxMesh under ColorNode(1, 1, 0), a
 * container holding that mesh's items, and an outlined container holding the same items under
 * random colors. It then adds the quad, binds the arrow keys to camera2, starts two rotation
 * timers and opens a SceneTreeViewer. render relies on every field being set by start.
 */
package jjdh.opengl.exercises.playground.scenegraph;

import com.sun.opengl.util.texture.TextureIO;

import java.awt.event.KeyEvent;
import java.util.Iterator;
import java.util.Random;

import javax.media.opengl.GL;

import jjdh.opengl.program.StandardOpenGLProgram;

import unnamed.Camera;
import unnamed.ColorNode;
import unnamed.GLContextHolder;
import unnamed.GLNode;
import unnamed.GridMesh;
import unnamed.MoveBackwardCommand;
import unnamed.MoveForwardCommand;
import unnamed.MoveLeftAction;
import unnamed.MoveRightCommand;
import unnamed.BoxMesh;
import unnamed.NodeFactory;
import unnamed.OutlineNode;
import unnamed.QuadPrimitive;
import unnamed.RenderGroup;
import unnamed.Scheduler;
import unnamed.SchedulerManager;
import unnamed.SceneTreeViewer;
import unnamed.SlideTransform;
import unnamed.TexturedGroup;
import unnamed.VertexArrayNode;

public class SimpleDemo extends StandardOpenGLProgram {

    public RenderGroup sceneRoot;
    public Random        random;
    private Camera       camera2;
    private int          frameCount;
    private TexturedGroup texturedQuad;
    private BoxMesh       sceneGroup;

    @Override
    public final void start(GLContextHolder context) {
        super.start(context);
        gl.glDisable(GL.GL_LIGHTING);
        gl.glEnable(GL.GL_COLOR_MATERIAL);
        // Each factory's getValue returns a fresh node on every call; both factories are passed to
        // BoxMesh.
        NodeFactory vertexFactory = new NodeFactory() {
            private static final VertexArrayNode createNode() {
                return new VertexArrayNode();
            }

            @Override
            public final Object getValue() {
                return createNode();
            }
        };
        NodeFactory faceFactory = new NodeFactory() {
            private static final QuadPrimitive createFace() {
                return new QuadPrimitive();
            }

            @Override
            public final Object getValue() {
                return createFace();
            }
        };
        sceneRoot = new RenderGroup();
        random = new Random();
        sceneGroup = new BoxMesh(5, 5, 5, vertexFactory, faceFactory);
        sceneRoot.add(new ColorNode(1.0F, 1.0F, 0.0F, sceneGroup));
        final SlideTransform box = new SlideTransform();
        box.label = "<html>This may look like a box, but<br>technical it's just a container !</html>";
        box.setPosition(-6.0F, 0.0F, 0.0F);
        GLNode node;
        // The add sits in the loop's update clause, so it runs after each next(): every item of
        // sceneGroup is added to box once, as the same node objects, with no wrapper.
        for (Iterator<GLNode> it = ((Iterable<GLNode>) sceneGroup.getItems()).iterator(); it.hasNext(); box.add(node)) {
            node = it.next();
        }
        sceneRoot.add(box);
        final SlideTransform slide = new SlideTransform();
        slide.label = "Another faked Box";
        slide.setPosition(6.0F, 0.0F, 0.0F);
        GLNode gridNode;
        // Same walk as above, but each item is wrapped in a ColorNode with three fresh random
        // components in [0, 1) before it goes into slide.
        for (Iterator<GLNode> it = ((Iterable<GLNode>) sceneGroup.getItems()).iterator(); it.hasNext(); slide
                .add(new ColorNode(random.nextFloat(), random.nextFloat(), random.nextFloat(), gridNode))) {
            gridNode = it.next();
        }
        sceneRoot.add(new OutlineNode(slide));
        final SlideTransform box2 = new SlideTransform();
        // Passes the still empty box2 and slide's fifth child (index 4) to replace; box2 is the
        // node the second timer rotates.
        slide.replace(box2, (GLNode) (slide.getItems().get(4)));
        SlideTransform quadTransform = new SlideTransform();
        quadTransform.translate(0.0F, 5, 0.0F);

        camera2 = new Camera();
        camera2.transform.translate(0.0F, -5.0F, -35);
        camera2.transform.setPosition(0, 0, 0);
        // arrow keys move the camera
        sceneManager.bind(KeyEvent.VK_UP, new MoveForwardCommand(camera2));
        sceneManager.bind(KeyEvent.VK_DOWN, new MoveBackwardCommand(camera2));
        sceneManager.bind(KeyEvent.VK_LEFT, new MoveLeftAction(camera2));
        sceneManager.bind(KeyEvent.VK_RIGHT, new MoveRightCommand(camera2));
        // Starts as an empty 2D texture object; render assigns camera2.lastTexture after the first
        // camera pass.
        texturedQuad = new TexturedGroup(TextureIO.newTexture(GL.GL_TEXTURE_2D));
        GridMesh quadMesh = new GridMesh(8.0F, 8.0F, 1, 1);
        texturedQuad.add(quadMesh);
        quadTransform.add(texturedQuad);
        sceneRoot.add(quadTransform);
        SchedulerManager schedulers = app.getScheduler();
        Scheduler scheduler = schedulers.createTask();
        scheduler.scheduleWithDelayAtRate(20, new Runnable() {

            @Override
            public final void run() {
                slide.rotate(1.0F, 1.0F, 0.0F, 0);
            }

        });
        scheduler.scheduleWithDelayAtRate(50, new Runnable() {

            @Override
            public final void run() {
                box2.rotate(2, 0.0F, 0.0F, 1.0F);
            }

        });

        for (GLNode child : (Iterable<GLNode>) sceneRoot) {
            System.out.println(child);
        }
        SceneTreeViewer treeViewer = new SceneTreeViewer(sceneRoot);
        treeViewer.toggle();
    }

    @Override
    public final void render() {
        // every few frames the camera renders the scene into the texture of the quad
        if (++frameCount > 3) {
            gl.glClearColor(0, 0, 0, 0);
            app.getDrawable().getWidth();
            app.getDrawable().getHeight();
            // During this pass sceneRoot still holds the quad with the previous capture as its
            // texture; the new capture is assigned only afterward.
            camera2.render(gl, sceneRoot, true);
            texturedQuad.texture = camera2.lastTexture;
            frameCount = 0;
        }
        sceneRoot.render(gl);
    }
}
