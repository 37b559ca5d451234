/*
 * Loads a keyframe model from a little-endian MD2 stream and turns it into per-triangle vertex
 * lists for drawing. The constructor needs this order: parse fills triangles, texture coordinates,
 * the vertex buffer and the per-frame vertex lists keyed by frame name; applyTexture builds the
 * index buffer; frames gets the first frame's vertices; buildMesh writes them in triangle order. A
 * caller can edit or replace frames and call buildMesh again to rebuild the vertex buffer.
 */
package unnamed;

import com.sun.opengl.util.texture.Texture;

import java.io.InputStream;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.media.opengl.GL;

/**
 * MD2Model
 * 
 */
public final class MD2Model extends AbstractGLObject
{
    public List<Vec3>                      frames;
    public Map<String, List<Vec3>>         animations;
    public List<String>                    stateNames;

    private VertexList                vertexBuffer;
    private short[][]                 triangles;

    public MD2Model(InputStream data, final Texture texture) throws Throwable
    {
        this.parse(data);
        this.applyTexture(texture);
        // Uses the name of the first parsed frame; a file with no frames makes get(0) throw.
        this.frames = copyFrames(this.getAnimation(stateNames.get(0)));
        this.buildMesh();
    }

    private static List<Vec3> copyFrames(List<Vec3> frames)
    {
        List<Vec3> copy = new ArrayList<Vec3>(frames.size());
        for (Vec3 vector : frames)
            copy.add(new Vec3(vector));
        return copy;
    }

    /**
     * Returns the key frame vertices of the given state.
     */
    public final List<Vec3> getAnimation(final String stateName)
    {
        return this.animations.get(stateName);
    }

    public final void buildMesh()
    {
        int len = triangles.length;

        vertexBuffer.clear();
        for (int i = 0; i < len; i++)
            for (int j = 2; j >= 0; j--)
            {
                vertexBuffer.add(frames.get(this.triangles[i][j]).values);
            }

        model.update();
    }

    private void parse(InputStream stream) throws Throwable
    {
        // Header fields are read in file order, each as a 4-byte int; unused ones are still read
        // to keep the stream on the right byte.
        LittleEndianStream littleData = new LittleEndianStream(stream);

        // magic
        littleData.readString(4);
        // version
        littleData.readInt();
        int skinWidth = littleData.readInt();
        int skinHeight = littleData.readInt();
        // frame size
        littleData.readInt();
        int numSkins = littleData.readInt();
        int numVertexes = littleData.readInt();
        int numTextureCoors = littleData.readInt();
        int numTriangles = littleData.readInt();
        // number of gl commands
        littleData.readInt();
        int numFrames = littleData.readInt();

        // Only the skin and texture-coordinate offsets are used, because the sections are read in
        // order and the triangles and frames are taken to follow the texture coordinates directly.
        int offsetSkins = littleData.readInt();
        int offsetTexCoors = littleData.readInt();
        // offsets of triangles, frames, gl commands and end of file
        littleData.readInt();
        littleData.readInt();
        littleData.readInt();
        littleData.readInt();

        this.stateNames = new ArrayList<String>(numFrames);
        this.animations = new HashMap<String, List<Vec3>>();
        this.triangles = new short[numTriangles][3];
        // Each triangle gets its own three vertices, so the buffers hold numTriangles * 3 entries
        // and no vertex is shared.
        this.vertexBuffer = this.model.createVertexList(numTriangles * 3);
        Mesh texCoors = this.model.createMesh(numTriangles * 3);

        // Counts the bytes from the skin names to the texture coordinates, minus what the name
        // reads consume.
        int textureOffset = offsetTexCoors - offsetSkins;
        for (int i = 0; i < numSkins; i++)
        {
            String skinName = littleData.readCString();
            // The name and its terminating zero are taken off.
            textureOffset -= skinName.length() + 1;
        }

        // Example: offsets 68 and 132 give 64 bytes; one skin name of 10 characters consumes 11,
        // so 53 are skipped to reach the texture coordinates.
        littleData.skipBytes(textureOffset);

        // read the texture coordinates
        float[][] textureCoors = new float[numTextureCoors][2];

        for (int i = 0; i < numTextureCoors; i++)
        {
            // Texture coordinates are stored as integer pixels and divided by the skin size: 128
            // on a 256-wide skin gives 0.5.
            textureCoors[i][0] = ((float) littleData.readShort() / skinWidth);
            textureCoors[i][1] = ((float) littleData.readShort() / skinHeight);
        }
        // now - parse the triangles
        short[][] textureIndexes = new short[numTriangles][3];
        for (int i = 0; i < numTriangles; i++)
        {
            // Each triangle record is three vertex indexes followed by three texture-coordinate
            // indexes, six shorts in all.
            triangles[i][0] = littleData.readShort();
            triangles[i][1] = littleData.readShort();
            triangles[i][2] = littleData.readShort();

            textureIndexes[i][0] = littleData.readShort();
            textureIndexes[i][1] = littleData.readShort();
            textureIndexes[i][2] = littleData.readShort();
        }
        for (int i = 0; i < numTriangles; i++)
            for (int j = 2; j >= 0; j--)
                texCoors.add(textureCoors[textureIndexes[i][j]]);

        // now build the VectorList of all the frames
        for (int i = 0; i < numFrames; i++)
        {
            List<Vec3> frame = new ArrayList<Vec3>(numVertexes);

            // first read in the scalar and translation vector
            float x, y, z;
            // The file stores x, y, z; reading into z, x, y rotates the axes, so the file's x
            // becomes z, its y becomes x and its z becomes y.
            z = littleData.readFloat();
            x = littleData.readFloat();
            y = littleData.readFloat();
            Vec3 scalarVector = new Vec3(x, y, z);
            z = littleData.readFloat();
            x = littleData.readFloat();
            y = littleData.readFloat();

            Vec3 translateVector = new Vec3(x, y, z);
            // get the frame name
            String frameName = littleData.readCString();
            // Frame names take a 16-byte field; readCString consumed the name and its zero, so 15
            // minus the length skips the padding, leaving 9 bytes to skip for a 6-character name.
            littleData.skipBytes(15 - frameName.length());
            this.stateNames.add(frameName);

            // build this key-frame
            for (int j = 0; j < numVertexes; j++)
            {
                // Each vertex is four unsigned bytes, x, y, z and a normal index; read gives 0 to
                // 255.
                x = littleData.read();
                y = littleData.read();
                z = littleData.read();
                // light normal index is not used
                littleData.read();

                // Vec3(y, z, x) applies the same axis rotation as the scale and translate vectors,
                // so the componentwise product matches; the result is then halved. Example: byte
                // 10, scale 2, translate -4 gives (10 * 2 - 4) * 0.5 = 8.
                final Vec3 vector = new Vec3(y, z, x);
                vector.multiplyComponentsInPlace(scalarVector);
                vector.addInPlace(translateVector);
                vector.scaleInPlace(0.5f);

                frame.add(vector);
            }
            // Keyed by name, so a frame whose name repeats an earlier one replaces it in
            // animations while stateNames keeps both entries.
            this.animations.put(this.stateNames.get(i), frame);
        }

        System.out.format("Loaded MD2 from stream, %d Bytes read.%n", littleData.position);
        System.out.format("The MD2 has %d different states:%s%n", this.stateNames.size(), this.stateNames);
    }

    private void applyTexture(final Texture texture)
    {
        final int len = triangles.length;
        // Indexes run 0, 1, 2 then 3, 4, 5 and so on, matching the unshared per-triangle vertices.
        final TriangleBuffer triangleBuffer = this.model.createTriangleBuffer(len, GL.GL_TRIANGLES);
        for (int i = 0; i < len; i++)
		{
			int pos = i * 3;
			triangleBuffer.addTriangle(pos + 0, pos + 1, pos + 2);
		}

        if (texture != null)
        {
            System.out.format("Texture loaded: %s (%d * %d)%n", texture, texture.getWidth(), texture.getHeight());
            // With a texture, the index buffer is drawn inside a callback that enables and binds
            // the texture around the draw; without one, the buffer itself is added to the model.
            this.model.add(new GLCallback()
            {
                public final void render(final GL gl)
                {
                    texture.enable();
                    texture.bind();
                    triangleBuffer.draw(gl, triangleBuffer.mode);
                    texture.disable();
                }
            });
        } else
            this.model.add(triangleBuffer);
    }
}
