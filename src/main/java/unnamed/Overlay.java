/*
 * Something resettable and boundable that can be shown with display and released with dispose.
 */
package unnamed;

public interface Overlay extends Resettable, Boundable
{
    void dispose();

    void display();
}
