/*
 * Base for iterators built on a stack of iterators. hasNext is true while the stack is not empty,
 * so a subclass's next must pop exhausted iterators for iteration to end. Removal is unsupported.
 */
package unnamed;

import java.util.Iterator;
import java.util.Stack;

public abstract class NestedIterator implements TypedIterator
{
    public Stack iterators = new Stack();

    public boolean hasNext()
    {
        if (!iterators.isEmpty())
        {
            return true;
        }
        return false;
    }

    public abstract ItemSource next();

    public void remove()
    {
        throw new UnsupportedOperationException();
    }

    @Override
    public String toString()
    {
        StringBuilder builder = new StringBuilder();

        // Lists each stacked iterator's hasNext from the bottom of the stack up, for example
        // "true|false|".
        for (Iterator iterator : (Stack<Iterator>) iterators)
        {
            builder.append(iterator.hasNext());
            builder.append('|');
        }

        return builder.toString();
    }
}
