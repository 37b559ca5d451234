package unnamed;

import java.util.Collections;
import java.util.Iterator;
import java.util.List;

import javax.media.opengl.GL;

/**
 * A GLNode implementation meant for heterogeneous grouping of GLNodes.
 *  Provides an Iterator backed by the receivers Children list.
 */
public class RenderGroup extends NamedGroup implements GLNode{

    public RenderGroup(){

    }

    public RenderGroup(GLNode... nodes){
        this();
        addAll(nodes);
    }

    /**
     * Iterates over the Receivers children and calls GLNode.render(gl) on them.
     * @param gl
     */
    public final void renderChildren(GL gl){
        for(GLNode node : (List<GLNode>) this.children){
            node.render(gl);
        }
    }

    /**
     * Invokes renderChildren(gl).
     * @param gl
     */
    @Override
    public void render(GL gl){
        renderChildren(gl);
    }

    public final void add(GLNode gn){
        children.add(gn);
    }

    /**
     * Adds one or multiple <code>GLNode</code>  instances as children to this group.
     * @param glgroups The GLNodes to add.
     * @see java.util.Collections#addAll(java.util.Collection, java.lang.Object[])
     */
    public final void addAll(GLNode... glgroups){
        Collections.addAll(children, glgroups);
    }

    /**
     * Replaces <code>node</code> among the children with <code>group</code>, after adding <code>node</code> to <code>group</code>.
     * @param group
     * @param node
     */
    public final void replace(RenderGroup group, GLNode node) {
        // Only the first occurrence is replaced; a node that is not a child leaves everything
        // unchanged.
        int index = children.indexOf(node);
        if(index != -1){
            group.add(node);
            children.set(index, group);
        }
    }

    @Override
    public Iterator iterator(){
        return children.iterator();
    }

}
