package unnamed;

import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Set;

/**
 * Picks the classes that can be instantiated out of a set of class file resources.
 */
public final class ClassFilter {

    private ClassFilter() {
    }

    /**
     * Loads each class file node and keeps, in the set's order, the concrete classes assignable to
     * base. Classes that fail to load are left out.
     */
    public static Collection filterConcreteSubclasses(Class base, Set nodes) {
        List result = new ArrayList();
        for (Object node : nodes) {
            Class c;
            try {
                // Any Throwable, including linkage errors, skips the node; a null result is
                // skipped below as well.
                c = Loaders.rawLoader.load(((PathNode) node).path);
            } catch (Throwable t) {
                continue;
            }
            // Interfaces and abstract classes are dropped because they cannot be instantiated.
            if (c != null && base.isAssignableFrom(c) && !c.isInterface() && !Modifier.isAbstract(c.getModifiers())) {
                result.add(c);
            }
        }
        return result;
    }
}
