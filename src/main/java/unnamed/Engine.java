/*
 * Base for resource providers: a subclass implements prepareResources, and refresh then creates a
 * new PathNode root and hands it to every registered EventListener. Resources are opened by path
 * through classLoader, which must be set before openResource is called. describe prints the class
 * and handlers and, when verbose, the sorted children of the current root.
 */
package unnamed;

import java.io.InputStream;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.Formatter;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

public abstract class Engine {

    /**
     * A HashSet, so registering the same listener twice has no effect and handler order is
     * unspecified.
     */
    public Set<EventListener> handlers = new HashSet<>();

    public ClassLoader classLoader = null;

    // currently handled resources
    public PathNode resources = null;


    public final void addHandlers(Collection collection) {
        handlers.addAll(collection);
    }

    public final void addHandler(EventListener handler) {
        handlers.add(handler);
    }


    public abstract void prepareResources();


    /**
     * New resources are constructed and sent to the handlers.
     */
    public final void refresh() {
        prepareResources();
        // The root is replaced after prepareResources returns, and every handler receives this
        // same instance.
        resources = new PathNode();
        for (EventListener handler : handlers) {
            handler.onEvent(resources);
        }
    }

    public final PathNode getResources() {
        return resources;
    }


    public final InputStream openResource(PathNode r) {
        return openResourceByName(r.path);
    }


    public final InputStream openResourceByName(String name) {
        // Paths use '|' as separator; e.g. "img|a.png" becomes "img/a.png" for the class-loader
        // lookup.
        name = name.replace("|", "/");
        return classLoader.getResourceAsStream(name);
    }


    public final String describe(boolean verbose) {
        StringBuilder builder = new StringBuilder(400);
        Formatter format = new Formatter(builder);

        format.format("Here is a %s...%n", getClass());
        format.format("===> and this are my handlers:%n");
        for (EventListener handler : handlers) {
            format.format("%s%n", handler);
        }
        if (verbose) {
            format.format("===> and here are the Resources which i can offer:%n");
            // Sorts a copy so the root's children keep their order; refresh must have run, since
            // resources starts null.
            List<PathNode> l = new ArrayList<>(resources.children);
            Collections.sort(l);
            for (PathNode r : l) {
                format.format("%s%n", r);
            }
            format.format("%n");
        }
        return builder.toString();
    }

    @Override
    public String toString() {
        return describe(false);
    }
}
