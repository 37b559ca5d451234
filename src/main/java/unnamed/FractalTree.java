package unnamed;

import java.util.Random;

import javax.media.opengl.GL;

/**
 * A fractal tree that makes smaller copies of itself.
 */
public final class FractalTree extends Geometry2 {

    /**
     * The node that is drawn at every branch.
     */
    private TransformNode tree;

    /**
     * The length of the tree.
     */
    private float length;

    /*
     * The amount that the trees trunk is scaled by per iteration.
     */
    private float scale;

    /**
     * The number of trees to draw per iteration.
     */
    private int branches;

    /**
     * The number of copies to draw.
     */
    private int depth;

    /**
     * Creates a fractal tree.
     */
    public FractalTree()
    {
        this(12f);
    }

    /**
     * Creates a tree with the given length.
     * 
     * @param length
     *            The length of the tree.
     */
    private FractalTree(final float length)
    {
        this(new Random(), length);
    }

    /**
     * Creates a tree with the given length and seed.
     * 
     * @param seed
     *            The random seed to use.
     * @param length
     *            The length of the tree.
     */
    private FractalTree(final Random seed, final float length)
    {
        // The defaults give 5 branches and 3 levels, which is 1 + 5 + 25 = 31 trunk draws per
        // frame.
        this(seed, length, 5, 3);
    }

    /**
     * Creates a tree with the given length, seed, branches, and depth.
     * 
     * @param branches
     *            The number of branches to draw per fractal iteration.
     * @param depth
     *            The number of times the fractal shall be drawn.
     * @param seed
     *            The random seed to use.
     * @param length
     *            The length of the tree.
     */
    public FractalTree(final Random seed, final float length, final int branches,
            final int depth)
    {
        // A scale of 0.85 per level shrinks each generation: a length 12 trunk becomes 10.2, then
        // about 8.67.
        this(seed, length, .85f, branches, depth);
    }

    /**
     * Creates a tree with the given length, seed, branches, and depth.
     * 
     * @param seed
     *            The random seed to use.
     * @param length
     *            The length of the tree.
     * @param scale
     *            The amount that the trunk is scaled by per iteration.
     * @param branches
     *            The number of branches to draw per fractal iteration.
     * @param depth
     *            The number of times the fractal shall be drawn.
     */
    private FractalTree(final Random seed, final float length, final float scale,
            final int branches, final int depth)
    {
        super();
        this.branches = branches;
        this.depth = depth;
        this.length = length;
        // The cylinder radius is an eighth of the length, so the default length of 12 gives a
        // radius of 1.5.
        final float radius = length / 8;
        this.scale = scale;
        final Cylinder cylinder = new Cylinder(radius, length, false, true);
        // The anonymous group draws the cylinder and then adds a random turn about the y axis, so
        // each later draw of the trunk faces a new random way.
        tree = new NodeGroup(cylinder) {

            /** {@inheritDoc} */
            @Override
            public final void drawContent(final GL gl)
            {
                super.drawContent(gl);
                cylinder.rotate(360 * seed.nextFloat(), 0, 1, 0);
            }
        };
    }

    /**
     * Draws the tree.
     * 
     * @param gl
     *            The OpenGL context.
     */
    @Override
    public final void drawContent(final GL gl)
    {
        drawBranch(gl, new NodeGroup(tree), length, depth);
    }

    private void drawBranch(final GL gl, final TransformNode node, final float length,
            final int depth)
    {
        // A depth of zero or less draws nothing, so a tree built with depth 0 is empty.
        if (depth <= 0) {
            // we have done enough branches, stop
            return;
        }

        // drawTrunk
        node.draw(gl);
        // These calls change the node itself; it is a new group around the last one on every call
        // and every frame, so nothing piles up on the shared tree node.
        node.setScale(scale, scale, scale);
        // The next level is moved up by the trunk length so that it starts at the top of the
        // current trunk.
        node.translate(0, length * 1f, 0);
        node.rotate(45, 1, 0, 1);
        final NodeGroup branch = new NodeGroup(node);
        // The branches are spread evenly around the y axis: with 5 branches each step is 72
        // degrees. Zero branches divides by zero to give infinity, but the loop then does not run.
        final float increase = 360f / branches;
        for (int i = 0; i < branches; i++) {
            branch.rotate(increase, 0, 1, 0);
            // The length is passed on unchanged; only the node's scale makes the children smaller.
            drawBranch(gl, new NodeGroup(branch), length, depth - 1);
        }
    }

}
