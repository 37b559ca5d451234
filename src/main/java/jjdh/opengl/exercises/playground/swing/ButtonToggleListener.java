/*
 * Toggles a button's background on each click and repaints the panel. The color is picked from the
 * flag before it flips, so the first click gives white and the next gives blue.
 */
package jjdh.opengl.exercises.playground.swing;

import java.awt.Color;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JButton;
import javax.swing.JPanel;

public final class ButtonToggleListener implements ActionListener {
	public final JButton button;
	public final JPanel panel;
	public boolean       highlighted;

	public ButtonToggleListener(SwingDemo owner, JButton b, JPanel p) {
		button = b;
		panel = p;
		highlighted = false;
	}

	@Override
	public final void actionPerformed(ActionEvent e) {
		button.setBackground((highlighted) ? Color.BLUE : Color.WHITE);
		highlighted = !highlighted;
		panel.repaint();
	}

}
