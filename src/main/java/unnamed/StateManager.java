package unnamed;

import java.util.ArrayList;
import java.util.List;

/**
 * A state manager manages the state of the GUI.
 * <p>
 * It holds the selected object and notifies its listeners when the selection
 * changes.
 */
public final class StateManager {

    /**
     * The listeners listening to the state manager.
     */
    public List listeners = new ArrayList();

    /**
     * The object currently selected.
     */
    public Object selected;

    /**
     * Creates a state manager with the selected item.
     * 
     * @param object
     *            The first object selected.
     */
    public StateManager(final Object object)
    {
        super();
        selected = object;
    }

    /**
     * Sets the current selected item.
     * 
     * @param item
     *            The item selected.
     */
    public final void setSelected(final Object item)
    {
        // A null selection throws here, because equals is called on the current value. Setting the
        // same value again does nothing.
        if (!selected.equals(item)) {
            notifyListeners(item);
        }
    }

    /**
     * Notifies all listeners of the selected object.
     * 
     * @param object
     *            The object selected.
     */
    private void notifyListeners(final Object object)
    {
        final Object oldSelected = selected;
        // The selection is updated before any handler runs, so handlers already see the new value.
        selected = object;
        final StateChangeEvent event = new StateChangeEvent(this, oldSelected, object);
        // Handlers are called in the order they were added. Adding one during notify throws
        // ConcurrentModificationException.
        for (final Handler handler : (List<Handler>) listeners) {
            handler.handle(event);
        }
    }

    /**
     * Adds a handler to the state change events.
     */
    public final void addHandler(final Handler listener)
    {
        listeners.add(listener);
    }

    /**
     * String description of the state.
     */
    @Override
    public final String toString()
    {
        // Throws if the selection is null.
        return String.format("StateManager(Selected %s, Type <%s>)", selected,
                selected.getClass());
    }
}
