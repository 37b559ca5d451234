package unnamed;

import java.util.List;

/**
 * Steps a StateManager through a fixed list of options, wrapping round.
 */
public final class Cycler
{
	
	public StateManager target; 	//	The target in which the cycler would swtich the State
	public List options; 			//	List of the options for the items in the StateManager
	public int index;				//	index of the currently selected option

	public Cycler( StateManager target, List options )
	{
		this.target  = target;
		this.options = options;
		
		// -1 when the current selection is not in the list; the first next() then picks index 0.
		index = options.indexOf( target.selected );
	}


	public final void next()
	{
		// Wraps: with 3 options, index 2 goes to 0. Empty list throws ArithmeticException.
		index = ( index + 1 ) % options.size();
		target.setSelected( options.get( index ) );
		
		System.out.format( "Switched: %s%n", target );
	}

}
