/*
 * Declares a single init method that takes a GLContextHolder.
 */
package unnamed;

public interface Resettable
{
    void init(GLContextHolder context);
}
