/*
 * Calls start when a tracked position comes within radius of a point and stop when it moves back
 * out. update must be called with each new position, and only changes of state fire.
 */
package unnamed;

public abstract class ProximityTrigger implements Toggleable
{
    private Vec3 center;
    private boolean inside;
    private float radius;

    public ProximityTrigger(Vec3 point, float radius)
    {
        center = point.clone().scaleInPlace(-1f);
        this.radius = radius;
        inside = false;
    }

    public final void update(Vector3 position)
    {
        boolean withinRadius;
        Vec3 direction = new Vec3(center, position);
        float distance = direction.length();

        // A distance exactly equal to the radius counts as inside.
        if (distance <= this.radius)
        {
            withinRadius = true;
        }
        else
        {
            withinRadius = false;
        }

        // While the position stays on the same side, neither method is called. Since inside starts
        // false, a first position already within range calls start.
        if (inside && !withinRadius)
        {
            stop();
        }
        else if (!inside && withinRadius)
        {
            start();
        }
        inside = withinRadius;
    }
}
