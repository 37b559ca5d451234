package unnamed;

import java.io.BufferedInputStream;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;
import java.util.Set;

/**
 * Loads named resources through the engine's provider and turns each stream into an object with
 * the subclass's parse method.
 */
public abstract class ResourceLoader {
    public final Engine manager;
    public final Resource root;

    public ResourceLoader() {
        this("");
    }

    public ResourceLoader(String prefix) {
        this.manager = ResourceProviders.getProvider();
        this.root = manager.getResources().find(prefix);
    }

    public final Resource find(String name) {
        Resource resources = manager.getResources();
        Resource result;
        
        // The engine's global resource tree is searched first; the prefixed root is only a
        // fallback.
        if ((result = resources.find(name)) != null) {
            return result;
        }
        else {
            return root.find(name);
        }
    }

    public List findAll(String name) {
        Resource shaders;
        // Returns null, not an empty list, when the name is missing or has no children.
        if ((shaders = find(name)) != null && shaders.hasChildren) {
            Set children = shaders.getChildren();
            ArrayList list = new ArrayList(children.size());
            for (Resource r : (Set<Resource>)children) {
                list.add(loadEntry(r));
            }
            
            return list;
        }
        return null;
    }
    
    public Object load(String name) {
        return this.readObject(manager.openResource(find(name)));
    }

    public final Object loadEntry(Resource r) {
        if (r == null) {
            return null;
        }
        return this.load(r.name);
    }

    public final Object readObject(InputStream stream) {
        BufferedInputStream buffer = new BufferedInputStream(stream);
        Object result = null;

        // Any exception from parse is swallowed, so callers cannot tell a parse failure from a
        // null result.
        try {
            result = parse(buffer);
        } catch (Exception e) {
            // a failed parse yields null
        }
        return result;
    }

    public abstract Object parse(InputStream buffer) throws Exception;
}
