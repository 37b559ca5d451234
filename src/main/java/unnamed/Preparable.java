package unnamed;

/**
 * A Preparable is an object that can be prepared on the graphics hardware.
 * 
 */
public interface Preparable extends Resettable
{
    /**
     * Applys information of the object on graphics hardware.
     */
    public void prepare();
}
