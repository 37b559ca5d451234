package unnamed;

/**
 * Basic abstraction for objects that are part of a Render-Loop.
 */
public abstract class BaseObject implements Renderer{

    public Geometry geometry;
}
