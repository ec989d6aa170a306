/*
 * Plain stand-in for the maker's hob.hlc.HlSet, its ticket cipher and gateway connection, which no
 * registry serves: the ticket is used as the password as it is, and the connection is a plain TCP
 * socket.
 */
package hob.hlc;

import hob.tools.Startup;

import java.io.IOException;
import java.net.Socket;
import java.util.Vector;

public class HlSet {

	/**
	 * Puts the ticket into password[0].
	 * @return false where the ticket or the user is empty.
	 */
	public static boolean AUrps1(char[] chrp_ticket, char[] chrp_user, char[][] chrrp_password) {
		if (chrp_ticket == null || chrp_ticket.length == 0 || chrp_user == null || chrp_user.length == 0) {
			return false;
		}
		chrrp_password[0] = chrp_ticket.clone();
		return true;
	}

	/**
	 * Opens a socket to the host String and the Integer port held in dsp_host_port, in that order.
	 */
	public static Socket getSocket(Object dsp_owner, int inp_mode, Startup dsp_startup, String strp_name,
			boolean bop_wait, Vector dsp_host_port) throws IOException {
		return new Socket((String) dsp_host_port.get(0), ((Integer) dsp_host_port.get(1)).intValue());
	}
}
