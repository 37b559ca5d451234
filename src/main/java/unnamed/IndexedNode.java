/*
 * Binder holding a normal calculator plus an unchangeable integer mode.
 */
package unnamed;

public class IndexedNode extends Binder
{

	public final int		mode;
	
	public IndexedNode( NormalCalculator calculator, int mode )
	{
		super( calculator );
		this.mode = mode;
	}

}
