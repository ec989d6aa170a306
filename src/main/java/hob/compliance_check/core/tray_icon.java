/*
 * Shows a tray icon whose popup menu has a single Exit item that ends the process with status 0;
 * on a platform without a system tray it only logs a warning.
 */
package hob.compliance_check.core;

import hob.compliance_check.resources.res_cc;
import hob.lib.logger.Log;

import java.awt.AWTException;
import java.awt.Image;
import java.awt.MenuItem;
import java.awt.PopupMenu;
import java.awt.SystemTray;
import java.awt.TrayIcon;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.ImageIcon;

public class tray_icon {

	private TrayIcon dsc_trayicon;

	public void m_show_tray() {
		if(!SystemTray.isSupported()) {
			Log.m_warn(res_cc.m_load("%"));
			return;
		}
		
		// The image path is resolved relative to this class's package.
		Image dsl_image = new ImageIcon(getClass().getResource("res/images/trayicon.png")).getImage();
		dsc_trayicon = new TrayIcon(dsl_image);
		PopupMenu dsl_popup = new PopupMenu();
		SystemTray dsl_tray = SystemTray.getSystemTray();
		MenuItem dsl_item_exit = new MenuItem("Exit");
		
		dsl_item_exit.addActionListener(new ActionListener() {
			
			@Override
			public void actionPerformed(ActionEvent e) {
				System.exit(0);
				
			}
		});
		dsl_popup.add(dsl_item_exit);
		
		dsc_trayicon.setPopupMenu(dsl_popup);
		// If the tray rejects the icon, a warning is logged and no icon appears.
		try {
			dsl_tray.add(dsc_trayicon);
		} catch (AWTException e) {
			Log.m_warn(res_cc.m_load("&"));
		}
	}
	
}
