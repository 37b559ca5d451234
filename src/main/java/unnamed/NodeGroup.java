package unnamed;

import java.util.ArrayList;
import java.util.Collections;

import javax.media.opengl.GL;

/**
 * A NodeGroup is a collection of other nodes.
 * If this nodes are drawn, also the nodes within will be
 * drawn.
 */
public class NodeGroup extends TransformNode {

    /**
     * Children are drawn in insertion order, and adding the same node twice draws it twice.
     */
    public ArrayList<TransformNode> children;

    
    public NodeGroup() {
        children = new ArrayList<>();
    }

    
    public NodeGroup(TransformNode... nodes) {
        this();
        Collections.addAll(children, nodes);
    }


    /**
     * No cycle check is made: adding an ancestor would make draw recurse without end.
     */
    public final void add(TransformNode child) {
        children.add(child);
    }


    @Override
    public void drawContent(GL gl) {
        for (TransformNode node : children) {
            node.draw(gl);
        }
    }
}
