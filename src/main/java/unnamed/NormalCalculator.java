package unnamed;

import java.util.Collection;
import java.util.HashMap;

/**
 * Sums face normals per vertex; vertices with equal coordinates share one normal object.
 */
public final class NormalCalculator {

    public boolean enabled;
    public VertexList mesh;
    /**
     * Maps vertex indices to normals.
     */
    public HashMap normals;

    public NormalCalculator() {
        setEnabled(false);
    }

    /**
     * De/activates Normal calculation. Pass false / true for disabled / enabled normal calculation.
     * @param enable 
     */
    public final void setEnabled(boolean enable) {
        this.enabled = enable;
        if (enable) {
            rebuildNormals();
        } else {
            // Disabling drops the mesh as well, so setMesh is needed again after re-enabling.
            this.normals = null;
            this.mesh = null;
        }
    }

    public final void setMesh(VertexList v) {
        this.mesh = v;
        rebuildNormals();
    }

    private void rebuildNormals() {
        if (enabled && mesh != null) {
            int initialSize = mesh.size();
            // The map is sized to size * 4 / 3, so the default 0.75 load factor does not force a
            // rehash while filling; 300 vertices give 400.
            initialSize *= 4;
            initialSize /= 3;
            normals = new HashMap(initialSize);
            //Necessary to account for duplicate coordinates in the VertexList
            HashMap contentToIndex = new HashMap();
            for(int i = 0; i < mesh.size(); i++){
                Vector3 vertex = mesh.getVertex(i);
                if(contentToIndex.containsKey(vertex)){
                    // The same Vec3 instance is stored, so accumulation at either index affects
                    // both.
                    normals.put(i, normals.get(contentToIndex.get(vertex)));
                }else{
                    contentToIndex.put(vertex, i);
                    normals.put(i, new Vec3());
                }
            }
        }
    }

    /**
     * Accumulates the normal of the triangle denoted by <code>GL.GL_TRIANGLES</code> to the Receivers "normals"-array for each of the three vertices included in the triangle.
     * @param a The first index of the vertex included in the triangle.
     * @param b The second index of the vertex included in the triangle.
     * @param c The third index of the vertex included in the triangle.
     */
    public final void addTriangle(int a, int b, int c) {
        if (!enabled) {
            return;
        }

        // Face normals are added without area weighting, since each one is already unit length.
        Vec3 normal = triangleNormal(a, b, c);
        ((Vec3) normals.get(a)).addInPlace(normal);
        ((Vec3) normals.get(b)).addInPlace(normal);
        ((Vec3) normals.get(c)).addInPlace(normal);
    }

    /**
     * Accumulates the normal of the quad denoted by <code>GL.GL_QUADS</code> to the Receiver's "normals"-array for each of the four vertices included in the quad.
     * @param a The first index of the vertex included in the quad.
     * @param b The second index of the vertex included in the quad.
     * @param c The third index of the vertex included in the quad.
     * @param d The fourth index of the vertex included in the quad.
     */
    public final void accumulateQuad(int a, int b, int c, int d) {
        if (!enabled) {
            return;
        }

        // Averages the normals of triangles abc and bcd, then renormalizes.
        Vec3 normal = new Vec3();
        normal.addInPlace(triangleNormal(a, b, c));
        normal.addInPlace(triangleNormal(b, c, d));
        normal.normalize();

        ((Vec3) normals.get(a)).addInPlace(normal);
        ((Vec3) normals.get(b)).addInPlace(normal);
        ((Vec3) normals.get(c)).addInPlace(normal);
        ((Vec3) normals.get(d)).addInPlace(normal);
    }

    private Vec3 triangleNormal(int a, int b, int c) {
        return Vec3.triangleNormal(mesh.getVertex(a), mesh.getVertex(b), mesh.getVertex(c));
    }

    /**
     * Generate an <code>NormalBuffer</code> containing the normals.
     * @return The generated <code>NormalBuffer</code>.
     */
    public final NormalBuffer buildNormalBuffer() {
        NormalBuffer buffer = new NormalBuffer(mesh.size());
        // Shared Vec3s appear several times in values(); normalizing an already unit vector leaves
        // it unchanged.
        for (Vec3 normal : (Collection<Vec3>) normals.values()) {
            normal.normalize();
        }
        // Buffer order follows vertex index, not map order.
        for(int i = 0; i < mesh.size(); i++){
            buffer.add(((Vec3)normals.get(i)).values);
        }
        return buffer;
    }
}
