package unnamed;

import java.awt.BorderLayout;
import java.awt.GridLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.FocusAdapter;
import java.awt.event.FocusEvent;
import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import java.io.PrintWriter;
import java.io.StringWriter;
import java.util.Collection;
import java.util.Formatter;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JList;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.ListSelectionModel;

import jjdh.opengl.program.OpenGLProgram;

/**
 * The one-point-access for all the {@link OpenGLProgram}s.
 */
public final class ProgramLauncher
{
	// the main frame for the program-selection
	public JFrame frame;
	
	// selects one program
	public JList programList;
	
	// shows the splashscreen while starting a program
	public ScreenOverlay splashScreen;
	
	// boxes and button-panels
	public JCheckBox fullscreenBox;
	public JCheckBox restartBox;
	public JCheckBox splashBox;
	public DisplayModeButton optionsPanel;

	// executes the startings asynchronous
	public ExecutorService executor;
	
	// lets the program-selection show again when a program has been finished
	public Handler restartListener;
	
	public ProgramLauncher()
	{
		// One thread, so launches run one at a time and off the event thread.
		this.executor = Executors.newSingleThreadExecutor();
		this.frame = new JFrame();
		this.frame.setTitle("jjdh (written by Alex Sample and Chris Example)");
		
		// listener for frame-closing
		this.frame.addWindowListener(new WindowAdapter()
		{
			@Override
			public final void windowClosing(WindowEvent e)
			{ exit(); }
		});
		
		// the program-finishing listener
		this.restartListener = new Handler()
		{
			public final void handle(final StateChangeEvent event)
			{
				// On FINISHED, collect garbage and show the selection frame again.
				if (event.newValue == RunState.FINISHED)
				{
					System.gc();
					frame.setVisible(true);
				}
			}
		};
		
		// all user-boxes
		final LaunchButtonListener launchListener = new LaunchButtonListener(this);
		this.fullscreenBox = new JCheckBox("Launch the program in Fullscreen Mode", false);
		this.restartBox =  new JCheckBox("Restart this Launcher after finishing the program", true);
		this.splashBox =  new JCheckBox("Show a Splash Screen while starting the program", true);
		this.optionsPanel = new DisplayModeButton(false);
		this.programList = new JList();
		this.programList.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
		this.programList.addKeyListener(new KeyAdapter()
		{
			@Override
			public final void keyPressed(final KeyEvent e)
			{
				switch (e.getKeyCode())
				{
					// start the selected program
					case KeyEvent.VK_ENTER:
						// Enter triggers the same listener as the start button.
						final ActionEvent event = new ActionEvent(this, ActionEvent.ACTION_PERFORMED, e.paramString());
						launchListener.actionPerformed(event);
						return;
					// close the program
					case KeyEvent.VK_ESCAPE:
						exit();
						return;
				}
			}
		});
		
		// Focus goes back to the list so Enter and Escape work right after the frame is activated.
		this.frame.addFocusListener(new FocusAdapter()
		{
			@Override
			public final void focusGained(final FocusEvent e)
			{	programList.requestFocusInWindow();	}
		});
		
		JButton selectButton = new JButton("Start this Program !");
		selectButton.addActionListener(launchListener);
		
		// arrange the fullscreen-adapters
		JPanel boxes = new JPanel();
		// GridLayout ignores the NORTH constraint; adding order decides the row. The fullscreen
		// rows exist only when fullscreen is supported.
		boxes.setLayout(new GridLayout(5, 1));
		if (DisplayUtil.isFullScreenSupported())
		{
			boxes.add(this.fullscreenBox, BorderLayout.NORTH);
			boxes.add(this.optionsPanel);
			this.fullscreenBox.addActionListener(new ActionListener()
			{
				public final void actionPerformed(ActionEvent e)
				{
					if (fullscreenBox.isSelected())
						optionsPanel.setEnabled(true);
					else
					{
						// Unchecking fullscreen resets the options panel to its default mode.
						optionsPanel.setEnabled(false);
						optionsPanel.selectDefault();
					}
				}
			});
		}
		
		// add all components
		boxes.add(this.restartBox);
		boxes.add(this.splashBox);
		boxes.add(selectButton);
		this.frame.setLayout(new BorderLayout());
		this.frame.add(new JLabel("Please select a program:"), BorderLayout.NORTH);
		this.frame.add(new JScrollPane(this.programList), BorderLayout.CENTER);
		this.frame.add(boxes, BorderLayout.SOUTH);
		
		// load all programs which are found in the classpath with this name
		this.loadPrograms();
		
		// setup and display the frame
		this.frame.pack();
	  this.frame.setLocation(15, 15);
	  this.frame.setVisible(true);
	  
	  // setup the splash-screen, shown while a program starts
	  this.splashScreen = ScreenOverlay.create();
	}

	// loads all programs which can be found at startup
	private void loadPrograms()
	{
		// Resource paths use '|' as separator.
		final Engine engine = ResourceProviders.getProvider();
		try
		{
			// look up the exercise classes
			final PathNode node = engine.getResources().find("jjdh|opengl|exercises|");
			
			// filter these all out
			final Collection programs = ClassFilter.filterConcreteSubclasses(
				Loaders.rawLoader.load("jjdh|opengl|program|StandardOpenGLProgram.class"), node.filterBySuffix(".class"));
			
			// Any failure while finding or filtering leaves the list empty.
			this.programList.setListData(programs.toArray());
			this.selectIndex(0);
		}
		catch (Throwable t)
		{
			// the list simply stays empty
		}
	}
	
	// selects an index within the program-list-gui-list
	private void selectIndex(final int index)
	{
		this.programList.setSelectedIndex(index);
		this.programList.ensureIndexIsVisible(index);
	}
	
	/**
	 * Launches a certain {@link OpenGLProgram} from a classfile.
	 */
	public final void launchClass(final Class programClass)
	{
		try
		{
			// Mirrors the launched class in the list; true scrolls it into view.
			this.programList.setSelectedValue(programClass, true);
			
			// Needs an accessible no-argument constructor. Any failure, including errors thrown
			// while launching, is shown in the error dialog with its stack trace.
			final OpenGLProgram program = (OpenGLProgram) programClass.newInstance();
			this.launch(program);
		}
		catch (Throwable t)
		{
			StringWriter result = new StringWriter(100);
			
			Formatter formatter = new Formatter(result);
			formatter.format("The program %s seems to be corrupted !%n", programClass);
			formatter.format("Exact technical description:%n");
			t.printStackTrace(new PrintWriter(result));
			JOptionPane.showMessageDialog(this.frame, result.toString(), "Error occured:", JOptionPane.ERROR_MESSAGE);
		}
	}
	
	// launches a certain jjdh program
	private void launch(final OpenGLProgram program)
	{
		// hide this stuff
		this.frame.setVisible(false);
		
		// show splashscreen
		if(this.splashBox.isSelected())
		{
			splashScreen.setVisible(true);
			// The splash stays up until the program reports RUNNING.
			program.getState().addHandler(new Handler()
			{
				public final void handle(final StateChangeEvent event)
				{
					if(event.newValue == RunState.RUNNING)
					{
						splashScreen.setVisible(false);
					}
				}	
			});
		}
		
		// run the program
		ProgramRunner.run(program, this.fullscreenBox.isSelected(), this.optionsPanel.getDisplayMode());
		
		// reshow gui or exit
		if(this.restartBox.isSelected())
			program.getState().addHandler(this.restartListener);
		else
			program.getState().addHandler(new Handler()
			{
				public final void handle(final StateChangeEvent event)
				{
					if(event.newValue == RunState.FINISHED)
						exit();
				}
			});
	}


	/**
	 * Closes the splash, disposes the frame, stops the executor and ends the JVM with status 0.
	 */
	public final void exit()
	{
		this.splashScreen.close();
		this.frame.dispose();
		this.executor.shutdown();
		System.exit(0);
	}
}
