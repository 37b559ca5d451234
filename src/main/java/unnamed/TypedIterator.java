/*
 * A raw Iterator under its own name, adding no members.
 */
package unnamed;

import java.util.Iterator;

public interface TypedIterator extends Iterator
{}
