/*
 * A tree of paths in which segments are separated by "|" and folder paths end with "|". Each node
 * stores its full path from the root. That path alone decides equality and ordering, so the
 * TreeSet of children holds at most one node per path. resolve creates missing nodes along a path,
 * while find only locates existing ones. descendants and filterBySuffix collect a whole subtree.
 */
package unnamed;

import java.util.Set;
import java.util.TreeSet;

public final class PathNode implements Comparable
{
    /**
     * Null only for the root built by the public constructor.
     */
    public final PathNode parent;
    public Set children;
    public final String segment;
    /**
     * For example, "a|b|" for a folder and "a|b|c.txt" for a file. The root's path is empty.
     */
    public final String path;
    public final boolean folder;

    public PathNode()
    {
        this.parent = null;
        this.folder = true;
        this.children = new TreeSet();
        this.segment = "";
        this.path = "";
    }

    private PathNode(PathNode parent, String segment, boolean folder)
    {
        this.parent = parent;
        this.folder = folder;
        this.children = new TreeSet();
        this.segment = segment;
        // A folder gets a trailing "|", so a folder and a file with the same name, such as "x|"
        // and "x", are different nodes.
        this.path = folder ? (((parent.path + segment) + '|')) : ((parent.path + segment));
    }

    private PathNode addChild(String name, boolean folder)
    {
        PathNode node;
        node = new PathNode(this, name, folder);
        // An equal node already in the set is returned instead of the new one.
        if (!this.children.add(node))
            node = (PathNode) ((TreeSet) this.children).floor(node);
        return node;
    }

    public final PathNode find(String s)
    {
        // For example, "a|b|" splits into ["a", "b"], since trailing empty parts are dropped, and
        // looks for a folder. "|" splits into no parts and returns this node.
        return findByParts(splitPath(s), isFolderPath(s));
    }

    /**
     * Walks one segment per level, through folders to a last node of the asked kind. It returns
     * null if there is none.
     */
    private PathNode findByParts(String[] parts, boolean folder)
    {
        PathNode matching;
        PathNode node;
        node = null;

        matching = this;
        int i = 0;
        while (i < parts.length)
        {
            PathNode match;
            match = null;
            for (PathNode child : (Set<PathNode>) matching.children)
            {
                // Every level before the last must be a folder, and the last must match the asked
                // kind. Segment and kind together fix a unique path, so at most one child matches.
                if (child.segment.equals(parts[i])
                        && child.folder == (folder || i < parts.length - 1))
                {
                    match = child;
                }
            }

            if (match == null)
            {
                break;
            }
            matching = match;
            i++;
        }
        // The kind check also covers the case with no parts, where matching is still this node.
        if (i == parts.length && matching.folder == folder)
        {
            node = matching;
        }
        return node;
    }

    /**
     * Adds the last node, or returns the equal one that already exists. Missing intermediate
     * folders are created.
     */
    public final PathNode resolve(String s)
    {
        // Paths are resolved below this node. For example, on an empty root, "a|b|c.txt" creates
        // "a|", then "a|b|", then the file "a|b|c.txt". The path needs at least one segment,
        // because the last part is read at the end.
        PathNode node;
        String[] parts;
        node = null;
        PathNode parent;
        boolean isFolder;
        parent = this;
        isFolder = isFolderPath(s);
        parts = splitPath(s);

        int i = 0;
        // reuse existing intermediate folders, create the missing ones
        while (i < parts.length - 1)
        {
            PathNode child;
            // find searches from parent, so the single segment plus "|" names a direct child
            // folder.
            child = parent.find(parts[i] + '|');
            node = child != null ? child : parent.addChild(parts[i], true);
            parent = node;
            i++;
        }
        return parent.addChild(parts[parts.length - 1], isFolder);
    }

    /**
     * Prints the error and returns null if splitting throws, as it does for a null string.
     */
    private static String[] splitPath(String s)
    {
        String[] split;
        split = null;

        try
        {
            split = s.split("\\|");
        }
        catch (Exception exception)
        {
            exception.printStackTrace();
        }
        return split;
    }

    private static boolean isFolderPath(String s)
    {
        return s.endsWith("|");
    }

    /**
     * Matches against the segment only, which for folders has no trailing "|". For example, the
     * suffix ".png" keeps "a|b.png" and drops "a|".
     */
    public final Set filterBySuffix(String s)
    {
        Set set = this.descendants();
        Set rejected = new TreeSet();
        for (PathNode child : (Set<PathNode>) set)
        {
            if (!child.segment.endsWith(s))
            {
                rejected.add(child);
            }
        }
        // Non-matching nodes are gathered first and removed afterwards, so the set is never
        // changed while it is being iterated.
        set.removeAll(rejected);
        return set;
    }

    /**
     * Returns a new set on each call, sorted by path, holding all nodes below this one but not
     * this node.
     */
    public final Set descendants()
    {
        TreeSet set;
        set = new TreeSet();
        if (!this.children.isEmpty())
        {
            collectDescendants(set);
        }
        return set;
    }

    private void collectDescendants(TreeSet set)
    {
        set.addAll(this.children);

        for (PathNode child : (Set<PathNode>) this.children)
        {
            // Only folders are descended into, each through its own descendants call.
            if (child.folder)
            {
                set.addAll(child.descendants());
            }
        }
    }

    @Override
    public final String toString()
    {
        return path;
    }

    private int compareByPath(PathNode r)
    {
        return path.compareTo(r.path);
    }

    @Override
    public final boolean equals(Object o)
    {
        try
        {
            // A null or a non-PathNode argument throws inside the try and yields false.
            return path.equals(((PathNode)o).path);
        }
        catch (Exception exception)
        {
            return false;
        }
    }

    /**
     * Orders nodes by path, which matches equals. An argument that is not a PathNode throws
     * ClassCastException.
     */
    public final int compareTo(Object o)
    {
        return compareByPath((PathNode) o);
    }
}
