/*
 * Something that can be started and stopped through two methods without arguments.
 */
package unnamed;

public interface Toggleable {

    public void start();

    public void stop();
}
