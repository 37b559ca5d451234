/*
 * Carries one change of a state manager in public fields: the manager that changed, its previous
 * value and its new value.
 */
package unnamed;

public final class StateChangeEvent
{
	public StateManager	source;
	public Object			oldValue;
	public Object			newValue;

	
	public StateChangeEvent( StateManager source, Object oldValue, Object newValue )
	{
		this.source = source;
		this.oldValue = oldValue;
		this.newValue = newValue;
	}

	
	@Override
	public final String toString()
	{
		return String.format( "StateChangeEvent (Changed from %s to %s, Source: %s)", oldValue, newValue, source );
	}

}
