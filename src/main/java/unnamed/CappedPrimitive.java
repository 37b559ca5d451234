package unnamed;

/**
 * A RenderGroup implementation that stops accepting nodes once a certain number
 * of Children have been added. <code>hasRoomFor(int count)</code> is a simple way to check
 * how many children the receiver can still hold.
 *
 */
public class CappedPrimitive extends PolygonPrimitive {

    public final int CAPACITY;

    public CappedPrimitive(int maxChildren){
        this.CAPACITY = maxChildren;
    }
    
    /**
     * Tests if the receiver can hold <code>count</code> additional number of
     * children.
     * @param count
     * @return <b>false</b> if the receiver can't hold <code>count</code> number of children.
     */
    public final boolean hasRoomFor(int count){
        // For example, with capacity 4 and 3 children, room for 1 is true and room for 2 is false.
        if(this.children.size() + count <= this.CAPACITY){
            return true;
        }
        return false;
    }

    /**
     * Adds <code>nodes</code> to the Receivers' Children. Unlike the super-Implementation,
     * this version will only succeed if <code>nodes</code> is empty or the length of
     * <code>nodes</code> is smaller or equal to c, where c is the remaining capacity.
     * @param nodes
     */
    @Override   
    public final void add(VertexArrayNode... nodes){
        // All-or-nothing: when the nodes do not all fit, none is added and nothing reports it.
        if(hasRoomFor(nodes.length) == false){
            return;
        }
        super.add(nodes);
    }
    
}
