/*
 * Gives input controllers a camera and that camera's transform, captured when constructed.
 */
package unnamed;

public abstract class StateHolder implements InputController
{
    public CameraController2 state;

    public Camera      parent;

    public StateHolder(Camera parent)
    {
        super();
        this.parent = parent;
        this.state = parent.transform;
    }
}
