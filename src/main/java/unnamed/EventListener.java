/*
 * Callback interface whose single method is handed a PathNode when it is invoked.
 */
package unnamed;

public interface EventListener{
    public void onEvent(PathNode resource);
}
