package unnamed;

/**
 * Textured box from the origin corner to (x, y, z).
 */
public class Box extends Cube {

    public Box(float x, float y, float z) {
        super(x, y, z);
    }
}
