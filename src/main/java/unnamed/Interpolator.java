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
     * @param origin
     *            the origin
     * @param destination
     *            the destination
     * @param time
     *            the time
     * 
     * @return the vect3
     */
    public static Vec3 lerp(Vec3 origin, Vec3 destination, double time) {
        float x = lerpComponent(origin.getX(), destination.getX(), time);
        float y = lerpComponent(origin.getY(), destination.getY(), time);
        float z = lerpComponent(origin.getZ(), destination.getZ(), time);

        // A time of zero yields infinite or NaN components from the float division.
        return new Vec3(x, y, z);
    }
}
