package unnamed;

import javax.media.opengl.GL;

/**
 * The viewport and projection of a camera; state selects the camera objective.
 */
public final class ViewSettings {

    public StateManager state = new StateManager(CameraObjectives.NORMAL);

    public int width, height;

    public ViewSettings() {
        // a new objective is applied at once, with the last viewport
        state.addHandler(new Handler() {
            public void handle(StateChangeEvent evt) {
                // The handler only sets the flag. The projection is rebuilt at the next update, on
                // the thread with the context current.
                changed = true;
            }
        });
    }

    /** Set when the objective changed since the projection was last made. */
    public volatile boolean changed;

    /** Makes the projection again if the objective changed; needs the context current. */
    public final void update(GL gl) {
        if (changed) {
            gl.glPushMatrix(); // the modelview of this frame stays
            setViewport(gl, width, height);
            gl.glPopMatrix();
        }
    }

    public final void setViewport(GL gl, int width, int height) {
        // The size is kept so update can rebuild with the last viewport. It is 0 x 0 until the
        // first call.
        this.width = width;
        this.height = height;
        // The flag is cleared before applying, so a change that arrives meanwhile sets it again
        // and is picked up at the next update.
        changed = false;
        gl.glViewport(0, 0, width, height);
        gl.glMatrixMode(GL.GL_PROJECTION);
        gl.glLoadIdentity();
        ((CameraObjectives) state.selected).apply(gl, width, height);
        // The method leaves matrix mode MODELVIEW, loaded with identity.
        gl.glMatrixMode(GL.GL_MODELVIEW);
        gl.glLoadIdentity();
    }
}
