/*
 * Plays a sound and, if a boom effect is set, brightens a light's emission on a scheduled task
 * while the effect advances, starting the target once red emission reaches 1. Without an effect,
 * start() starts the target at once and schedules nothing. stop() zeroes the emission, deactivates
 * the task, stops the target and resets the effect.
 */
package unnamed;

public final class AnimatedFlash extends ProximityTrigger {

    private Task animation;
    private GLContextHolder app;
    private SoundManager sound;
    private Appearance light;
    private Toggleable target;
    private BoomEffect effect;

    public AnimatedFlash(Toggleable target,
                         GLContextHolder app,
                         Appearance light, Vec3 p, float radius, BoomEffect e) {

        super(p, radius);
        this.app = app;
        this.light = light;
        this.target = target;
        sound = SoundManager.getInstance();
        effect = e;
    }


    public final void start() {

        sound.play("ZING.ogg");

        if (effect == null) {
            target.start();
            return;
        }

        effect.reset();
        effect.active = true;

        // Runs at rate 30 on the pausable scheduler; each tick adds 0.04 to red, green and blue,
        // so from zero emission about 25 ticks pass before red reaches 1.
        animation = app.getScheduler().pausableTask.scheduleAtRate(30.0, new Runnable() {

            // effect.advance runs on each tick until it returns false, after which it is not called
            // again.
            private boolean effectRunning = true;


            public final void run() {

                if (effectRunning) {
                    effectRunning = effect.advance();
                }
                float[] color = light.emission;
                // Only the red channel is tested, so green and blue stop rising whenever red does.
                if (color[0] < 1.0f) {
                    for (int i = 0; i < 3; ++i) {
                        color[i] += 0.04f;
                    }
                } else {
                    target.start();
                    animation.setActive(false);
                    effect.active = false;
                }
            }
        });
    }


    public final void stop() {
        light.setEmission(0, 0, 0, 1);
        // animation stays null until an effect-driven start() has scheduled a task.
        if (animation != null)
            animation.setActive(false);
        target.stop();
        if (effect != null) {
            effect.reset();
            effect.active = false;
        }
    }
}
