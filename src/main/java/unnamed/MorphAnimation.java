package unnamed;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import javax.media.opengl.GL;

/**
 * Node that cycles through the model's named animations and rebuilds the mesh when frames change.
 */
public final class MorphAnimation extends GlNode {
    
    /**
     * This is equivalent to an animation track.
     */
    public MD2Model track;
    public boolean dirty;

    public MorphAnimation(GLContextHolder context, String resourceName) {
        this(context, Loaders.md2Loader.loadModel(resourceName));
    }

    public MorphAnimation(GLContextHolder context, String filePath, String textureName) {
        this(context, Loaders.md2Loader.loadWithTexture(filePath, textureName));
    }

    private MorphAnimation(GLContextHolder context, MD2Model model) {
        this.track = model;
        dirty = true;
        double frameRate = context.getTargetFps();
        context.getScheduler().pausableTask.scheduleWithDelayAtRate(frameRate / 3, new Runnable() {
            public List points;
            // Starts negative, so the first run picks a target at once.
            public int cooldown = -10;
            public Iterator sourceIterator = null;

            {
                points = new ArrayList();
                for (int i = 0; i < track.frames.size(); i++) {
                    points.add(i, new Vec3());
                }
                cooldown = -10;
                sourceIterator = null;
            }

            @Override
            public final void run() {
                List frames = track.frames;
                // Moves on the tick that picks a target and on the two ticks after it, three steps
                // in all, then advances to the next state name, wrapping at the end.
                if (cooldown > 1) {
                    cooldown--;
                } else {
                    if (sourceIterator == null || !sourceIterator.hasNext()) {
                        sourceIterator = track.stateNames.iterator();
                    }
                    // Set before the lerp, so the interpolation uses 3 as its step argument.
                    cooldown = 3;
                    String s = (String)sourceIterator.next();
                    List target = track.getAnimation(s);
                    for (int i = 0; i < frames.size(); i++) {
                        points.set(i, Interpolator.lerp((Vec3) frames.get(i), (Vec3) target.get(i), cooldown));
                    }
                }
                // Offsets are added on every tick, including cooldown ticks, so the third one
                // brings the frames onto the target.
                for (int i = 0; i < frames.size(); i++) {
                    ((Vec3) frames.get(i)).addInPlace((Vec3) points.get(i));
                }
                dirty = true;
            }
        });
    }

    @Override
    public final void render(GL gl) {
        // The mesh is rebuilt at most once per render, however many ticks ran since the last one.
        if (dirty) {
            track.buildMesh();
            dirty = false;
        }
        track.draw(gl);
    }

}
