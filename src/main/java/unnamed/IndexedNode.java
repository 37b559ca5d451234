package unnamed;

public class IndexedNode extends Binder
{

	public final int		index;
	
	public IndexedNode( NormalCalculator calculator, int index )
	{
		super( calculator );
		this.index = index;
	}

}
