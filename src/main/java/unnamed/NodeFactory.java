/*
 * Supplies one untyped value through getValue.
 */
package unnamed;

public interface NodeFactory
{
	public Object getValue();
}
