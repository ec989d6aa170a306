/*
 * Stand-in for the maker's hob.lib.option_panels.option_panels, which no registry serves: a Swing
 * information dialog.
 */
package hob.lib.option_panels;

import javax.swing.JOptionPane;

public class option_panels {
	public static void m_show_info(String strp_message, String strp_title) {
		JOptionPane.showMessageDialog(null, strp_message, strp_title, JOptionPane.INFORMATION_MESSAGE);
	}
}
