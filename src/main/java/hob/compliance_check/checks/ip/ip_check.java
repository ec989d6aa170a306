package hob.compliance_check.checks.ip;

import hob.compliance_check.lib.check;
import hob.compliance_check.resources.res_cc;
import hob.lib.logger.Log;

import java.net.InetAddress;
import java.net.UnknownHostException;

import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

/**
 * Rule state is kept in fields that are not reset between rules. A later rule without an access,
 * name or ipaddress tag keeps the previous rule's value.
 */
public class ip_check extends check {
	private ip_fetcher_if dsc_fetcher;
	private String[] strrc_ips;
	private boolean boc_must_be = false;
	private String strc_ip_rulename = null;
	private String strc_ip = null;
	
	public ip_check() {
		dsc_fetcher = new ip_fetcher();
	}

	@Override
	public boolean m_run_check() {
		
		Log.m_debug(res_cc.m_load("\u0500"));

		// Local addresses are fetched once per run, before any rule is evaluated.
		strrc_ips = dsc_fetcher.m_get_ips();
		
		if (m_check_ips(m_get_iprules())) {
			return true;
		}
		
		return false;
	}

	private NodeList m_get_iprules() {
		Node dsl_ip_check = m_get_data();
		
		if (dsl_ip_check == null) {
			throw new NullPointerException(res_cc.m_load("\u1005"));
		}
		
		
		NodeList dsl_iprules_list = dsl_ip_check.getChildNodes();
		
		
		if (dsl_iprules_list.getLength() == 0) {
			throw new RuntimeException(res_cc.m_load("\u1007"));
		}
		
		return dsl_iprules_list;
	}
	
	
	private boolean m_check_ips(NodeList dsp_iprules_list) {
		
		// The first required-and-present rule returns true and the first forbidden-and-present
		// rule returns false. Otherwise the loop goes on, and the end result is false if any
		// required address was missing.
		boolean bol_required_missing = false;
		for (int i = 0; i < (dsp_iprules_list.getLength()); i++) {
			if (dsp_iprules_list.item(i).getNodeType() != Node.ELEMENT_NODE) continue;
									
			//Tag collection
			NodeList dsl_iprule_tags = dsp_iprules_list.item(i).getChildNodes();
			
			if (dsl_iprule_tags.getLength() == 0) {
				throw new NullPointerException(res_cc.msgFormat(res_cc.m_load("\u1006"), new String[] { "iprules"}));
			}
			
			if (!m_validate_parameters(dsl_iprule_tags)) {
				Log.m_error(res_cc.m_load("\u0102"));
				return false;
			}
			
			
			// strc_ip is null only if no rule so far had an ipaddress tag, in which case
			// validation has already thrown.
			boolean bol_has_ip = m_has_ip(strc_ip);
			
			/*
			 * Logic:
			 * A required ip that is missing is logged and the next rule is checked
			 * A forbidden ip that is present fails, a required ip that is present succeeds
			 */
			
			if (boc_must_be && !bol_has_ip) {
				Log.m_error(res_cc.msgFormat(res_cc.m_load("\u0501"), new String[] { strc_ip}));
				bol_required_missing = true;
			}
			
			else if (!boc_must_be && bol_has_ip) {
				Log.m_error(res_cc.msgFormat(res_cc.m_load("\u0503"), new String[] { strc_ip}));
				return false;
			}
			
			else if (boc_must_be && bol_has_ip) {
				Log.m_info(res_cc.msgFormat(res_cc.m_load("\u0502"), new String[] { strc_ip}));
				return true;
			}
			
			else if (!boc_must_be && !bol_has_ip)
				Log.m_info(res_cc.msgFormat(res_cc.m_load("\u0504"), new String[] { strc_ip}));
			
			else {			
				//This code will never be reached, but I wil like a default case
				Log.m_error(res_cc.msgFormat(res_cc.m_load("\u1009"), new String[] { "iprule"}));
				return false;
			}
		}
		
		//When an iprule must be there, end of the list without returning true will lead to an error
		if (bol_required_missing) return false;
		
		//When the iprule must not be there, end the list without returning true, this leads to a success.
		else return true;
	}
	
	
	private boolean m_validate_parameters(NodeList dsp_iprule_tags) {
		String strl_tag = null, strl_value = null;		
		
		//The rule must have tags
		if (dsp_iprule_tags.getLength() == 0)
			throw new NullPointerException(res_cc.msgFormat(res_cc.m_load("\u1009"), new String[] { "iprule"}));

		//Tags
		for (int im_j = 0; im_j < dsp_iprule_tags.getLength(); im_j++) {
			if (dsp_iprule_tags.item(im_j).getNodeType() != Node.ELEMENT_NODE) continue;
			strl_tag = dsp_iprule_tags.item(im_j).getNodeName();
			strl_value = dsp_iprule_tags.item(im_j).getTextContent().toLowerCase();

			
			if (strl_tag.equalsIgnoreCase("access")) {
				if (strl_value.contains("must not")) boc_must_be = false;
				else boc_must_be = true;
			
				continue;
			}
			
			if (strl_tag.equalsIgnoreCase("name")) {
				strc_ip_rulename = strl_value;
				continue;
			}
			
			if (strl_tag.equalsIgnoreCase("ipaddress")) {
				strc_ip = strl_value;
				continue;
			}
			
			if (strc_ip_rulename != null)
				Log.m_error(res_cc.msgFormat(res_cc.m_load("\u100b"), new String[] { strl_tag, "iprule", strc_ip_rulename }));
			
			else 
				Log.m_error(res_cc.msgFormat(res_cc.m_load("\u100a"), new String[] { strl_tag }));
			
			return false;
		}
		
		if (strc_ip == null)
			throw new NullPointerException(res_cc.m_load("\u0505"));
		
		return true;
	}
	

	
	
	
	
	private boolean m_has_ip(String strp_ip) {
		//strc_ip sample: 192.168.1.1/24
		
		//Check if address is IPv4 or IPv6
		//IPv6 always has a ':'
		String[] strrl_ip_parameters = null;
		
		if (strp_ip.contains(":")) {
			// A zone ("%eth0") is split off with the slash after it, so "fe80::1%eth0/64" gives
			// "fe80::1" and "64".
			strrl_ip_parameters = strp_ip.split("%[^/]*/|/");
					
			if (strrl_ip_parameters.length == 1) strrl_ip_parameters = strrl_ip_parameters[0].split("/");
			
		} else {
			strrl_ip_parameters = strp_ip.split("/");
		}
		
		try {
			int subnet = Integer.parseInt(strrl_ip_parameters[1]); 
			
			for(String strl_ip : strrc_ips) {
				
				if (m_is_in_range(strrl_ip_parameters[0], subnet, strl_ip)) {
					return true;
				}
			}
			
		} catch (NumberFormatException e) {
			
			System.out.println("subnet mask invalid : "+strrl_ip_parameters[1]);
			System.out.println(e);
			
			return false;
		}catch (IndexOutOfBoundsException e) {
			
			System.out.println("Subnet address is invalid : " + strp_ip);
			System.out.println(e);
			
			return false;
		}
		
		return false;

	}
	

	/**
	 * True when the first inp_subnet bits of both addresses match. A prefix below 1 throws.
	 */
	public static boolean m_is_in_range(String strp_network, int inp_subnet, String strp_ipAddress) {
	
		if (inp_subnet < 1) {
			throw new IllegalArgumentException("Subnet Mask is invalid " + inp_subnet);
		}
	
		try {
			InetAddress dsl_adrNet = InetAddress.getByName(strp_network);
			InetAddress dsl_adrIP = InetAddress.getByName(strp_ipAddress);
	
			// Identical addresses match whatever the prefix.
			if (dsl_adrNet.equals(dsl_adrIP)) {
				return true;
			}
	
			byte[] byrl_bytes_net = dsl_adrNet.getAddress();
			// Only a prefix exceeding the address by whole bytes is rejected, e.g. 40 on IPv4
			// gives 5 > 4.
			if (inp_subnet / 8 > byrl_bytes_net.length) {
				throw new IllegalArgumentException(
						"Subnet Mask is invalid " + inp_subnet + " > " + (byrl_bytes_net.length * 8));
			}
			byte[] byrl_bytes_ip = dsl_adrIP.getAddress();
	
			// An IPv4 address never matches an IPv6 network, or the other way round.
			if (byrl_bytes_net.length != byrl_bytes_ip.length) {
				return false;
			}
	
			int inl_bits = inp_subnet;
			int inl_i = 0;
			for (; inl_bits >= 8 && inl_i < byrl_bytes_net.length && inl_i < byrl_bytes_ip.length; inl_bits -= 8, inl_i++) {
				if (byrl_bytes_net[inl_i] != byrl_bytes_ip[inl_i]) {
					return false;
				}
			}
			if (inl_bits == 0) {
				return true;
			}
			int inl_rem_bits = 8 - inl_bits;
			return (byrl_bytes_net[inl_i] >> inl_rem_bits == byrl_bytes_ip[inl_i] >> inl_rem_bits);
	
		} catch (UnknownHostException ex) {
			ex.printStackTrace(System.out);
		}
		return false;
	}
}
