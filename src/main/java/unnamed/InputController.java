/*
 * Command that is switched on by start and off by stop.
 */
package unnamed;

public interface InputController extends Command
{
	void start();

	void stop();
}
