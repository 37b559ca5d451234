package unnamed;

import javax.media.opengl.GL;

/**
 * The Class SequenceNode.
 */
public final class SequenceNode extends RenderGroup {

    /** The camera transform. */
    public CameraController2 cameraTransform;

    /** The before. */
    public RenderGroup before;

    /** The middle. */
    public RenderGroup middle;

    /** The after. */
    public RenderGroup after;

    /**
     * Instantiates a new sequence node.
     * 
     * @param cam
     *            the cam
     */
    public SequenceNode(Camera cam) {
        // The camera's transform is shared, not copied, so later camera changes show up in the
        // next render.
        cameraTransform = cam.transform;
        this.before = new RenderGroup();
        this.middle = new RenderGroup();
        this.after = new RenderGroup();
        super.addAll(before, middle, after);
    }

    @Override
    public final void render(GL gl) {
        // Each render starts from identity; the groups before the rotation are drawn
        // untransformed.
        gl.glLoadIdentity();
        before.render(gl);
        // Middle is drawn with rotation only, after with rotation plus the translation applied by
        // updateAndTranslate.
        cameraTransform.applyRotation(gl);
        middle.render(gl);
        cameraTransform.updateAndTranslate(gl);
        after.render(gl);
    }
}
