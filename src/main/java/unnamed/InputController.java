package unnamed;

/**
 * Input handler that can be switched on and off.
 */
public interface InputController extends InputHandler
{
	void start();

	void stop();
}
