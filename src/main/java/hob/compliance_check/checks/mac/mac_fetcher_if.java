/*
 * Supplies mac_check with the host's MAC addresses as strings, passing any failure to the caller.
 */
package hob.compliance_check.checks.mac;

public interface mac_fetcher_if 
{ 
  String [] m_get_mac_addresses() throws Exception;
}
