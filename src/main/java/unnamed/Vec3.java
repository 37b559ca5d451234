/*
 * Three-component float vector built on Vector3's values array. add, scaled and clone return a new
 * Vec3. addInPlace, scaleInPlace, multiplyComponentsInPlace and normalize change this vector and
 * return it for chaining. triangleNormal builds a triangle's unit normal from two edge vectors and
 * a private cross product.
 */
package unnamed;

public final class Vec3 extends Vector3 {

    public Vec3() {
    }

    /**
     * Creates the vector pointing from <code>start</code> to <code>end</code>.
     */
    public Vec3(Vector3 start, Vector3 end) {
        super(end.getX() - start.getX(), end.getY() - start.getY(), end.getZ() - start.getZ());
    }

    public Vec3(float... values) {
        // Only the first three values are used; passing fewer than three throws
        // ArrayIndexOutOfBoundsException.
        super(values[0], values[1], values[2]);
    }

    public Vec3(Vector3 source) {
        super(source.getX(), source.getY(), source.getZ());
    }

    @Override
    public final Vec3 clone(){
        return new Vec3(this);
    }

    public final float length(){
        return (float) Math.sqrt(values[0] * values[0] + values[1] * values[1] + values[2] * values[2]);
    }

    public final Vec3 add(final Vec3 other){
        return new Vec3(values[0] + other.getX(), values[1] + other.getY(), values[2] + other.getZ());
    }

    public final Vec3 addInPlace(final Vec3 other){
        this.values[0] += other.getX();
        this.values[1] += other.getY();
        this.values[2] += other.getZ();
        return this;
    }

    // Cross-product
    private Vec3 cross(final Vec3 other) {
        // Example: (1, 0, 0) × (0, 1, 0) gives (0, 0, 1).
        final float cx = getY() * other.getZ() - getZ() * other.getY();
        final float cy = getZ() * other.getX() - getX() * other.getZ();
        final float cz = getX() * other.getY() - getY() * other.getX();

        return new Vec3(cx, cy, cz);

    }

    public final Vec3 scaled(float factor){
        return new Vec3(values[0] * factor, values[1] * factor, values[2] * factor);
    }

    public final Vec3 scaleInPlace(final float factor) {
        this.values[0] *= factor;
        this.values[1] *= factor;
        this.values[2] *= factor;
        return this;
    }

    public final Vec3 multiplyComponentsInPlace(final Vec3 other) {
        this.values[0] *= other.getX();
        this.values[1] *= other.getY();
        this.values[2] *= other.getZ();
        return this;
    }

    public final Vec3 normalize() {
        // A zero-length vector gives NaN components, since 0/0 is NaN in floating point.
        final float norm = length();

        this.values[0] /= norm;
        this.values[1] /= norm;
        this.values[2] /= norm;
        return this;
    }

    public static Vec3 triangleNormal(final Vector3 a, final Vector3 b, final Vector3 c) {
        // Edge order matters: swapping b and c flips the normal. For a = (0,0,0), b = (1,0,0) and
        // c = (0,1,0) the normal is (0,0,1).
        final Vec3 normal = new Vec3(a, b).cross(new Vec3(a, c));
        return normal.normalize();
    }

}
