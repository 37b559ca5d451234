package unnamed;

/**
 * Combines {@link Preparable} and {@link Boundable} in one interface.
 */
public interface CompositeListener extends Preparable, Boundable
{
}
