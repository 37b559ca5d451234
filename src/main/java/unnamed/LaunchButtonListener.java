package unnamed;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JOptionPane;

/**
 * The launch-button listener which invokes the launch-request.
 */
public final class LaunchButtonListener implements ActionListener
{
	// the master.
	public final ProgramLauncher launcher;
	
	public LaunchButtonListener(final ProgramLauncher launcher)
	{ this.launcher = launcher; }
	
	/**
	 * Immediately asks {@link ProgramLauncher} to
	 * launch the program within its GUI as asynchronous task.
	 */
	public final void actionPerformed(final ActionEvent e)
	{
		final Class selectedValue;
		
		// launch the program which is selected
		if((selectedValue = (Class) this.launcher.programList.getSelectedValue()) != null)
		{
			// Instantiation and launch run on the executor, keeping the event thread free.
			this.launcher.executor.execute(new Runnable()
			{
				public final Class programClass;
				public final LaunchButtonListener owner;
				{
					this.owner = LaunchButtonListener.this;
					this.programClass = selectedValue;
				}
				
				public final void run()
				{
					owner.launcher.launchClass(this.programClass);
				}
			});
		}
		else
			JOptionPane.showMessageDialog(this.launcher.frame,
				"You have to choose al least one Program !", "Please notice:", JOptionPane.INFORMATION_MESSAGE);
	}
}
