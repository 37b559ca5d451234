/*
 * Keeps a first-person camera's rotation and position and turns them into GL transforms on each
 * frame. The rotation setters mark the forward vector dirty, and updateAndTranslate recomputes it
 * only when needed. While movement flags are set, updateAndTranslate moves the position along
 * forward, scaled by how many 20 ms intervals have passed. apply rotates about x, y and z before
 * translating, so the translation happens in the rotated frame.
 */
package unnamed;

import javax.media.opengl.GL;

public final class CameraController2 {

    /**
     * 20 ms expressed in nanoseconds (20,000,000).
     */
    private static final long FRAME_INTERVAL_NANOS = 1000000L * 20;
    public Vec3 forward;
    public Vec3 rotation, position = new Vec3(0, -5f, -60f);
    public boolean dirty = true; // forward is computed before the first move
    private long lastTime;
    public boolean movingRight, movingBackward, movingLeft, movingForward;

    public CameraController2() {
        this.rotation = new Vec3(-22.75f + 0.5f, -22.75f + 0.5f, 0);
        this.forward = new Vec3();
    }

    public final void addPitch(float amount) {
        rotation.values[0] += amount;
        dirty = true;
    }

    public final void addYaw(float amount) {
        rotation.values[1] += amount;
        dirty = true;
    }

    public final void turn(float amount) {
        addYaw(amount);
    }

    public final void translate(float x, float y, float z) {
        position = position.add(new Vec3(x, y, z));
    }

    public final void strafe(float amount) {
        position.values[0] += amount;
    }

    public final void elevate(float amount) {
        position.values[1] += amount;
    }

    public final void setPosition(float x, float y, float z) {
        this.position = new Vec3(x, y, z);
    }

    public final void setRotation(float x, float y, float z) {
        this.rotation = new Vec3(x, y, z);
        dirty = true;
    }

    private void updateDirection() {
        if (!this.dirty) {
            return;
        }
        // Example: yaw 0 and pitch 0 give forward (0, 0, 1); yaw 90 gives x = sin(-90°) = -1 and z
        // = cos(-90°)·1 = 0.
        float altx = (float) Math.sin(Math.toRadians(-1 * rotation.getY()));
        float hmod = (float) Math.cos(Math.toRadians(-1 * rotation.getY()));

        forward.values[0] = altx;
        forward.values[1] = (float) (-1 * Math.sin(Math.toRadians(-1 * rotation.getX())));
        forward.values[2] = (float) (hmod * Math.cos(Math.toRadians(-1 * rotation.getX())));
        // The y component is not scaled by the horizontal factor, so the raw length can exceed 1.
        // With pitch and yaw both 45 the squared length is 0.5 + 0.5 + 0.25 = 1.25, which is why
        // the vector is normalized.
        dirty = false;
        forward.normalize();
    }

    public final void applyRotation(GL gl) {
        gl.glRotatef(rotation.getX(), 1f, 0f, 0f);
        gl.glRotatef(rotation.getY(), 0f, 1f, 0f);
        gl.glRotatef(rotation.getZ(), 0f, 0f, 1f);
    }

    public final void updateAndTranslate(GL gl) {
        long now = System.nanoTime();
        if (now - lastTime > FRAME_INTERVAL_NANOS) {
            // whole frame intervals elapsed since the last update
            double delta = (now - lastTime) / FRAME_INTERVAL_NANOS;

            updateDirection();

            // Opposite directions held together cancel out, so they cause no motion.
            if (movingForward ^ movingBackward) {
                // Example: 45 ms elapsed gives delta 2, because the long division drops the
                // remainder, so moving forward adds forward scaled by 3.2.
                Vec3 scaled = forward.scaled((float) (movingForward ? delta * 1.6f : -1 * delta * 1.6f));
                position = position.add(scaled);
            }

            if (movingLeft ^ movingRight) {
                float scale = (float) (movingLeft ? -1 * delta * 0.4f : delta * 0.4f);
                // (-z, 0, x) is forward turned a quarter turn in the horizontal plane, so strafing
                // ignores pitch. With forward (0, 0, 1) and moving right, side is (-0.4·delta, 0,
                // 0).
                Vec3 side = new Vec3(-scale * forward.getZ(), 0f, scale * forward.getX());
                this.position = position.add(side);
            }
            // lastTime only advances when an update runs, so frames shorter than 20 ms add up
            // until an interval has passed.
            lastTime = now;
        }

        // The translation is applied on every call, even when no movement update ran.
        gl.glTranslatef(position.getX(), position.getY(), position.getZ());
    }

    public final void apply(GL gl) {
        applyRotation(gl);
        updateAndTranslate(gl);
    }
}
