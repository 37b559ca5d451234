/*
 * Base for loaders that turn named resources from the engine's resource tree into objects of type
 * T. A name is looked up first from the top of the tree and then under the loader's prefix node.
 * load opens the resource and hands a buffered stream to the subclass's parse method. loadAll does
 * the same for every child of a folder node.
 */
package unnamed;

import java.io.BufferedInputStream;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;
import java.util.Set;

public abstract class ResourceLoader<T> {
    public final Engine manager;
    public final PathNode root;

    public ResourceLoader() {
        this("");
    }

    public ResourceLoader(String prefix) {
        this.manager = ResourceProviders.getProvider();
        // The prefix node is resolved only once, at construction.
        this.root = manager.getResources().find(prefix);
    }

    public final PathNode find(String name) {
        PathNode resources = manager.getResources();
        PathNode result;
        
        if ((result = resources.find(name)) != null) {
            return result;
        }
        else {
            return root.find(name);
        }
    }

    public List<T> loadAll(String name) {
        PathNode node;
        if ((node = find(name)) != null && node.folder) {
            Set children = node.children;
            ArrayList<T> list = new ArrayList<T>(children.size());
            for (PathNode r : (Set<PathNode>)children) {
                list.add(loadEntry(r));
            }
            
            return list;
        }
        // Returns null, not an empty list, when the name is not found or is not a folder.
        return null;
    }
    
    public T load(String name) {
        return this.readObject(manager.openResource(find(name)));
    }

    public final T loadEntry(PathNode r) {
        if (r == null) {
            return null;
        }
        // Each child is loaded again by its full path, so it goes through find a second time.
        return this.load(r.path);
    }

    public final T readObject(InputStream stream) {
        BufferedInputStream buffer = new BufferedInputStream(stream);
        T result = null;

        // An exception from parse reaches the caller, wrapped in a RuntimeException.
        try {
            result = parse(buffer);
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
        return result;
    }

    public abstract T parse(InputStream buffer) throws Exception;
}
