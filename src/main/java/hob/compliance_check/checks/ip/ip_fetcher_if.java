/*
 * Source of the local address strings that the address check compares.
 */
package hob.compliance_check.checks.ip;

public interface ip_fetcher_if {
	String[] m_get_ips();
}
