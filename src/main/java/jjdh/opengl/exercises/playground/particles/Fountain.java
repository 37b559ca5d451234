/*
 * Works like the fire effect, but with a GravityEmitter at the origin and BillboardParticles
 * textured with fire2_grey.png. start creates the system and schedules its update on
 * ignorePauseTask at the app's update interval, and render draws it each frame.
 */
package jjdh.opengl.exercises.playground.particles;

import jjdh.opengl.program.StandardOpenGLProgram;

import unnamed.BillboardParticles;
import unnamed.GravityEmitter;
import unnamed.GLContextHolder;
import unnamed.Loaders;
import unnamed.SceneBinding;
import unnamed.SchedulerManager;
import unnamed.Scheduler;
import unnamed.Vec3;

public class Fountain extends StandardOpenGLProgram {

    private SceneBinding particleSystem;

    @Override
    public final void start(GLContextHolder context) {
        super.start(context);
        float[] look = {2, 3, 2};
        Vec3 position = new Vec3(0, 0, 0);
        Vec3 v = new Vec3(0, -0.01f, 0);
        particleSystem = new SceneBinding(new GravityEmitter(position, 0.23f, v, 400, 7, 120), new BillboardParticles(
                Loaders.textureLoader.load("fire2_grey.png"), look));
        SchedulerManager sm = app.getScheduler();
        Scheduler ignorePauseTask = sm.ignorePauseTask;
        ignorePauseTask.scheduleAtFixedRate(app.getUpdateInterval(), new Runnable() {

            @Override
            public void run() {
                particleSystem.update();
            }

        });
    }

    @Override
    public final void render() {
        super.render();
        // glClearColor only sets state, so black is used by the next glClear, not by anything
        // already drawn this frame.
        gl.glClearColor(0, 0, 0, 1);
        particleSystem.render(gl);
    }
}
