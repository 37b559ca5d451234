/*
 * Keeps the components in a public array that the getters read by index; the no-argument
 * constructor leaves all three at 0.
 */
package unnamed;

import java.util.Arrays;

/**
 * Three float values; vectors with equal values are equal.
 */
public class Vector3 {

    public float[] values = new float[3];

    public Vector3() {
    }

    public Vector3(float x, float y, float z) {
        values[0] = x;
        values[1] = y;
        values[2] = z;
    }

    public final float getX() {
        return values[0];
    }

    public final float getY() {
        return values[1];
    }

    public final float getZ() {
        return values[2];
    }

    @Override
    public boolean equals(Object o) {
        // Arrays.equals compares floats by their bits, so 0f and -0f differ and NaN equals NaN.
        return o instanceof Vector3 && Arrays.equals(values, ((Vector3) o).values);
    }

    @Override
    public int hashCode() {
        return Arrays.hashCode(values);
    }
}
