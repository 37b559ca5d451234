package unnamed;

import java.util.List;

import javax.swing.JFrame;
import javax.swing.JScrollPane;
import javax.swing.JTree;
import javax.swing.tree.DefaultMutableTreeNode;

/**
 * Toggles a viewer that would show a sceengraph using a JTree.
 */
public final class SceneTreeViewer implements ToggleCommand {

	/**
	 * The root of the sceengraph to view.
	 */
	public GLNode root;

	/**
	 * Creates a viewer with the given scene graph.
	 * 
	 * @param root
	 *            The root of the scene graph.
	 */
	public SceneTreeViewer(final GLNode root)
	{
		this.root = root;
	}

	/**
	 * Shows the scenegraph viewer in a JFrame.
	 */
	@Override
	public final void toggle()
	{
		// Every toggle opens a new window. DISPOSE_ON_CLOSE frees only that window and does not
		// end the program.
		final JFrame frame = new JFrame();
		frame.setTitle("A Sceengraph");
		frame.setDefaultCloseOperation(JFrame.DISPOSE_ON_CLOSE);
		// The tree is built once, when the window opens. Later changes to the scene graph are not
		// shown.
		frame.add(new JScrollPane(new JTree(buildTree(root))));
		frame.pack();
		frame.setVisible(true);
	}

	/**
	 * Builds the tree graph by recursively creating nodes with children.
	 * 
	 * @param graph
	 *            The scenegraph to view.
	 * @return The tree node to show.
	 */
	private DefaultMutableTreeNode buildTree(final GLNode graph)
	{
		final DefaultMutableTreeNode newNode = new DefaultMutableTreeNode();
		return buildTreeNode(graph, newNode);
	}

	/**
	 * Builds the treenode.
	 * 
	 * @param sceneGraph
	 *            The current node.
	 * @param treenode
	 *            Th treenode that the children are added to.
	 * @return The tree node for the given node and its children.
	 */
	private DefaultMutableTreeNode buildTreeNode(final GLNode sceneGraph,
			final DefaultMutableTreeNode treenode)
	{
		// The scene node itself is stored as the user object, so JTree shows the node's toString
		// as its label.
		treenode.setUserObject(sceneGraph);
		// The unchecked cast assumes getItems holds only GLNode values. Anything else fails
		// with a ClassCastException while the loop runs.
		for (final GLNode child : (List<GLNode>) sceneGraph.getItems()) {
			final DefaultMutableTreeNode childTree = buildTreeNode(child,
					new DefaultMutableTreeNode());
			treenode.add(childTree);
		}
		return treenode;
	}

	/**
	 * Description for this action.
	 */
	@Override
	public final String getDescription()
	{
		return "Shows a sceengraph using JTree.";
	}

}
