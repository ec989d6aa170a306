/*
 * Gathers the host's address strings from every non-loopback network interface, for the address
 * check to compare against its rules. Addresses whose text carries a '%' zone are left out. If the
 * interfaces cannot be listed at all, a warning is logged and an empty array is returned.
 */
package hob.compliance_check.checks.ip;

import hob.lib.logger.Log;

import java.net.InetAddress;
import java.net.NetworkInterface;
import java.net.SocketException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Enumeration;
import java.util.List;

public class ip_fetcher implements ip_fetcher_if {
	@Override
	public String[] m_get_ips() {
		
		Enumeration<NetworkInterface> dsl_nics = null;
		try {
			dsl_nics = NetworkInterface.getNetworkInterfaces();
		} catch (SocketException e) {
			Log.m_warn("Couldn't retrieve network interfaces...", e);
			// Returning an empty array instead of throwing lets the caller go on, with no address
			// matching any rule.
			return new String[0];
		}

		List<String> dsl_ip_list = new ArrayList<>();

		for (NetworkInterface dsl_nic : Collections.list(dsl_nics)) {

			try {
				if (dsl_nic.isLoopback()) {
					continue;
				}
			} catch (SocketException e) {
				// Interface state unknown, its addresses are still collected
			}

			Enumeration<InetAddress> interfaceAddresses = dsl_nic.getInetAddresses();
			for (InetAddress address : Collections.list(interfaceAddresses)) {
				String str_address = address.getHostAddress();
				if (str_address.contains("%")) // IPv6 Link local. Don't use this.
					continue;
				dsl_ip_list.add(str_address);
			}
		}
		
		return dsl_ip_list.toArray(new String[0]);

	}
}
