/*
 * Collects a model's render state. The create methods build vertex, mesh, colour, triangle and
 * quad buffers and register them in buffers, while drawables holds the callbacks that issue draw
 * calls. A vertex list also becomes the mesh of the shared NormalCalculator. update runs after the
 * faces are added, so that it can append the computed normal buffer. draw then binds every buffer,
 * renders every drawable and unbinds the buffers.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import javax.media.opengl.GL;

public final class ModelBuilder
{
    public List drawables;
    public List buffers;
    public NormalCalculator stateTracker;
    public boolean indexed;

    public ModelBuilder()
    {
        drawables = new ArrayList();
        buffers = new ArrayList();
        this.indexed = false;
        this.stateTracker = new NormalCalculator();
    }

    public final void finish(boolean enabled)
    {
        stateTracker.setEnabled(enabled);
    }

    /**
     * Only vertex lists are handed to the normal calculator as its mesh.
     */
    public final VertexList createVertexList(int n)
    {
        VertexList vertexArray;
        vertexArray = new VertexList(n);
        stateTracker.setMesh(vertexArray);
        addBinding(vertexArray);
        return vertexArray;
    }

    public final Mesh createMesh(int n)
    {
        Mesh mesh;
        mesh = new Mesh(n);
        addBinding(mesh);
        return mesh;
    }

    public final ColorBuffer createColorBuffer(int n)
    {
        ColorBuffer colorBuffer;
        colorBuffer = new ColorBuffer(n);
        addBinding(colorBuffer);
        return colorBuffer;
    }

    /**
     * Triangle and quad buffers share the normal calculator and go into buffers, not drawables, so
     * they are bound and unbound like the other buffers.
     */
    public final TriangleBuffer createTriangleBuffer(int n1, int n2)
    {
        TriangleBuffer triangleBuffer;
        triangleBuffer = new TriangleBuffer(this.stateTracker, n1, n2);
        buffers.add(triangleBuffer);
        return triangleBuffer;
    }

    public final QuadBuffer createQuadBuffer(int n1, int n2)
    {
        QuadBuffer quadBuffer;
        quadBuffer = new QuadBuffer(stateTracker, n1, n2);
        buffers.add(quadBuffer);
        return quadBuffer;
    }

    public final void addBinding(RenderItem binding)
    {
        buffers.add(binding);
    }

    public final void add(GLCallback action)
    {
        drawables.add(action);
    }

    public final void add(IndexedNode source)
    {
        drawables.add(new IndexedTarget(source, source.mode));
    }

    public final void update()
    {
        // With normals disabled nothing is appended; each call while enabled appends another
        // normal buffer.
        if (stateTracker.enabled)
        {
            addBinding(stateTracker.buildNormalBuffer());
        }
    }

    /**
     * Client states are enabled first, then buffers are bound in insertion order, actions are
     * drawn, and everything is undone in the same order; indexed, the array and element buffer
     * objects that the buffers bound are unbound at the end.
     */
    public final void draw(GL gl)
    {
        Iterator iterator;

        // Both branches enable only the vertex array; buffers such as NormalBuffer enable their
        // own client state in bind.
        if (indexed)
        {
            gl.glEnableClientState(GL.GL_VERTEX_ARRAY);
        }
        else
        {
            gl.glEnableClientState(GL.GL_VERTEX_ARRAY);
        }
        iterator = buffers.iterator();
        while (iterator.hasNext())
        {
            ((RenderItem)iterator.next()).bind(gl);
        }
        iterator = drawables.iterator();
        while (iterator.hasNext())
        {
            ((GLCallback)iterator.next()).render(gl);
        }
        iterator = buffers.iterator();
        while (iterator.hasNext())
        {
            ((RenderItem)iterator.next()).unbind(gl);
        }
        // Indexed mode also resets the array and element buffer object bindings to zero after
        // disabling the vertex array.
        if (indexed)
        {
            gl.glDisableClientState(GL.GL_VERTEX_ARRAY);
            gl.glBindBufferARB(GL.GL_ARRAY_BUFFER_ARB, 0);
            gl.glBindBufferARB(GL.GL_ELEMENT_ARRAY_BUFFER_ARB, 0);
        }
        else
        {
            gl.glDisableClientState(GL.GL_VERTEX_ARRAY);
        }
    }
}
