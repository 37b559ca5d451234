/*
 * Sets up a fire particle effect and keeps it running. start builds a SceneBinding from a
 * FireEmitter and a TexturedSprite textured with fire2.png, then schedules its update on the
 * scheduler's ignorePauseTask at the app's update interval. render draws whatever state the last
 * update left. start must run before render, since particleSystem is only assigned there.
 */
package jjdh.opengl.exercises.playground.particles;

import jjdh.opengl.program.StandardOpenGLProgram;

import unnamed.FireEmitter;
import unnamed.GLContextHolder;
import unnamed.Loaders;
import unnamed.SceneBinding;
import unnamed.SchedulerManager;
import unnamed.Scheduler;
import unnamed.TexturedSprite;
import unnamed.Vec3;

public class Fire extends StandardOpenGLProgram {
    private SceneBinding particleSystem;

    @Override
    public final void start(GLContextHolder context) {
        super.start(context);
        float[] look = {4, 6, 2};
        particleSystem = new SceneBinding(new FireEmitter(new Vec3(-2.0F, -2.0F, 3F), new Vec3(0, 0.9f, 0), 1f, 8), new TexturedSprite(
                Loaders.textureLoader.load("fire2.png"), look));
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
        particleSystem.render(gl);
    }

}
