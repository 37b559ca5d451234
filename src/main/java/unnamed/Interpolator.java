package unnamed;

/**
 * The interpolator.
 */
public final class Interpolator {

    /**
     * Lerp component.
     * 
     * @param o1
     *            the o1
     * @param o2
     *            the o2
     * @param time
     *            the time
     * 
     * @return the float
     */
    private static float lerpComponent(double o1, double o2, double time) {
        // Divides the difference by time; from 0 to 10 with time 2 gives 5, a per-unit step, not a
        // blended point.
        return (float) ((o2 - o1) / time);
    }

    /**
     * Interpolate.
     * @param o1 
     *            the origin
     * @param o2
     *            the destination
     * @param time
     *            the time
     * 
     * @return the vect3
     */
    public static Vec3 lerp(Vec3 o1, Vec3 o2, double time) {
        float x = lerpComponent(o1.getX(), o2.getX(), time);
        float y = lerpComponent(o1.getY(), o2.getY(), time);
        float z = lerpComponent(o1.getZ(), o2.getZ(), time);

        // A time of zero yields infinite or NaN components from the float division.
        return new Vec3(x, y, z);
    }
}
