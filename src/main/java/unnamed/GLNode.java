/*
 * Combines ItemSource, Iterable and GLCallback without adding any members.
 */
package unnamed;

public interface GLNode extends ItemSource, Iterable, GLCallback
{
}
