package unnamed;

/**
 * Terrain scaling: scale = spacing of the heightmap pixels, offset = height per grey level,
 * minHeight = height of grey level 0.
 */
public class TerrainSettings {
    /**
     * For example, a map 100 pixels wide spans 99 * 3 = 297 units.
     */
    public float scale = 3f;
    /**
     * With these defaults, heights run from -3 to 48.
     */
    public float offset = 0.2f;
    public float minHeight = -3f;
}
