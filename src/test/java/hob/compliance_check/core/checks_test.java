/*
 * Builds a role in memory from a compliancecheck element whose rules hold the given check
 * elements, and runs doChecks on it as the start does for each role it gets from the WSP. The
 * file, IP, MAC, port and process checks each run against this machine: its own addresses, a port
 * the test holds open, the running Java process and files written to a temporary folder. Tests
 * that need a non-loopback IPv4 address or a hardware address are skipped, not failed, where the
 * machine has none.
 */
package hob.compliance_check.core;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;
import static org.junit.jupiter.api.Assumptions.assumeTrue;

import hob.compliance_check.checks.ip.ip_check;
import hob.lib.xmltools.parser;

import java.io.File;
import java.net.Inet4Address;
import java.net.InterfaceAddress;
import java.net.NetworkInterface;
import java.net.ServerSocket;
import java.nio.file.Files;
import java.nio.file.Path;
import java.text.SimpleDateFormat;
import java.util.Collections;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

/** Each check run as the start runs it: a RoleChecks built from a compliancecheck element. */
class checks_test {

	/**
	 * Wraps one rule in its rule tag and its check tag, for example filerule inside file-check,
	 * and answers whether the role built from it passes.
	 */
	private static boolean m_passes(String strp_check, String strp_rule_tag, String strp_rule) throws Exception {
		return m_role("<" + strp_check + "><" + strp_rule_tag + ">" + strp_rule + "</" + strp_rule_tag + "></" + strp_check + ">").doChecks();
	}

	/**
	 * The rolename r and name n are fixed, and only the rules vary. RoleChecks takes the parsed
	 * document's root element, just as the start passes it each compliancecheck element of the
	 * configuration.
	 */
	private static RoleChecks m_role(String strp_rules) throws Exception {
		return new RoleChecks(parser.m_string_to_xml_document("<compliancecheck><rolename>r</rolename><name>n</name><rules>"
				+ strp_rules + "</rules></compliancecheck>").getDocumentElement());
	}

	/** The name has upper-case letters, which the path in the rule keeps. */
	private static File m_file(Path dsp_dir) throws Exception {
		File dsl_file = new File(dsp_dir.toFile(), "Marker.txt");
		// The file holds the three bytes of abc, the content that the first hash in the hash test
		// is expected to match.
		Files.write(dsl_file.toPath(), "abc".getBytes("UTF-8"));
		return dsl_file;
	}

	@Test
	void file_check_compares_the_sha1_hash(@TempDir Path dsp_dir) throws Exception {
		// The %s takes the hash: the first value must make the rule pass, and a hash with other
		// digits must make it fail.
		String strl_rule = "<access>must be</access><filepath>" + m_file(dsp_dir) + "</filepath><sha1hash>%s</sha1hash>";

		assertTrue(m_passes("file-check", "filerule", String.format(strl_rule, "A9993E364706816ABA3E25717850C26C9CD0D89D")));
		assertFalse(m_passes("file-check", "filerule", String.format(strl_rule, "0000000000000000000000000000000000000000")));
	}

	@Test
	void file_check_compares_the_modified_date(@TempDir Path dsp_dir) throws Exception {
		File dsl_file = m_file(dsp_dir);
		// Sets the file's time by parsing with the same pattern that the rule's modified text is
		// written in, in the local time zone, so a rule date of 12:30:00.0 names the same moment
		// as the file.
		dsl_file.setLastModified(new SimpleDateFormat("yyyy-MM-dd HH:mm:ss.S").parse("2020-06-15 12:30:00.0").getTime());
		String strl_rule = "<access>must be</access><filepath>" + dsl_file + "</filepath><modified>%s</modified><datecondition>%d</datecondition>";

		// Traced against a file time of 12:30: condition 0 passes on the equal date; 1 fails on it
		// but passes when the rule date is a minute later; 2 passes on the equal date; 3 fails
		// when the rule date is a minute later; 4 passes when it is a minute earlier.
		assertTrue(m_passes("file-check", "filerule", String.format(strl_rule, "2020-06-15 12:30:00.0", 0)));
		assertFalse(m_passes("file-check", "filerule", String.format(strl_rule, "2020-06-15 12:30:00.0", 1)));
		assertTrue(m_passes("file-check", "filerule", String.format(strl_rule, "2020-06-15 12:31:00.0", 1)));
		assertTrue(m_passes("file-check", "filerule", String.format(strl_rule, "2020-06-15 12:30:00.0", 2)));
		assertFalse(m_passes("file-check", "filerule", String.format(strl_rule, "2020-06-15 12:31:00.0", 3)));
		assertTrue(m_passes("file-check", "filerule", String.format(strl_rule, "2020-06-15 12:29:00.0", 4)));
	}

	@Test
	void file_check_rejects_a_file_that_must_not_exist_and_a_datecondition_that_is_no_number(@TempDir Path dsp_dir) throws Exception {
		File dsl_file = m_file(dsp_dir);

		// The file exists, so must not be fails, and a datecondition that is text rather than a
		// number makes the rule fail instead of throwing.
		assertFalse(m_passes("file-check", "filerule", "<access>must not be</access><filepath>" + dsl_file + "</filepath>"));
		assertFalse(m_passes("file-check", "filerule", "<access>must be</access><filepath>" + dsl_file + "</filepath><datecondition>newer</datecondition>"));
	}

	@Test
	void ip_check_finds_an_address_of_this_machine() throws Exception {
		String strl_own = null;
		for (NetworkInterface dsl_nic : Collections.list(NetworkInterface.getNetworkInterfaces())) {
			for (InterfaceAddress dsl_address : dsl_nic.getInterfaceAddresses()) {
				if (!dsl_nic.isLoopback() && dsl_address.getAddress() instanceof Inet4Address) {
					strl_own = dsl_address.getAddress().getHostAddress() + "/" + dsl_address.getNetworkPrefixLength();
				}
			}
		}
		// When no such address exists, assumeTrue aborts the test and counts it as skipped.
		assumeTrue(strl_own != null, "this machine has no non-loopback IPv4 address");

		// The address lies in its own network, so must be passes and must not be fails.
		assertTrue(m_passes("ip-check", "iprule", "<access>must be</access><ipaddress>" + strl_own + "</ipaddress>"));
		assertFalse(m_passes("ip-check", "iprule", "<access>must not be</access><ipaddress>" + strl_own + "</ipaddress>"));
	}

	@Test
	void a_missing_required_address_fails_although_a_later_forbidden_one_is_absent() throws Exception {
		// The first rule needs an address from a documentation range that no interface is expected
		// to hold, so it fails. The second forbids an address that is equally absent, so it
		// passes. The role still fails, because a passing rule doesn't outweigh an earlier one
		// that failed, in the ip check and the mac check alike.
		assertFalse(m_role("<ip-check><iprule><access>must be</access><ipaddress>192.0.2.1/32</ipaddress></iprule>"
				+ "<iprule><access>must not be</access><ipaddress>198.51.100.1/32</ipaddress></iprule></ip-check>").doChecks());
		assertFalse(m_role("<mac-check><macrule><access>must be</access><macaddress>00-00-5e-00-53-01</macaddress></macrule>"
				+ "<macrule><access>must not be</access><macaddress>00-00-5e-00-53-02</macaddress></macrule></mac-check>").doChecks());
	}

	@Test
	void ip_check_range_compares_the_prefix_bits() {
		// a prefix inside a byte
		assertTrue(ip_check.m_is_in_range("192.168.240.0", 20, "192.168.255.1"));
		// Prefix 20 compares the first two bytes and the top four bits of the third. 240 is
		// 11110000; 255 starts with 1111 and is in range, while 224 starts with 1110 and is not.
		assertFalse(ip_check.m_is_in_range("192.168.240.0", 20, "192.168.224.1"));
		// whole bytes
		assertTrue(ip_check.m_is_in_range("10.1.0.0", 16, "10.1.200.3"));
		assertFalse(ip_check.m_is_in_range("10.1.0.0", 16, "10.2.0.1"));
		// IPv6
		assertTrue(ip_check.m_is_in_range("2001:db8::", 32, "2001:db8:1::5"));
		// A prefix of 32 covers the first two 16-bit groups, so 2001:db9 differs in the second
		// group and falls outside.
		assertFalse(ip_check.m_is_in_range("2001:db8::", 32, "2001:db9::1"));
		// IPv4 against an IPv6 network
		assertFalse(ip_check.m_is_in_range("2001:db8::", 32, "10.1.2.3"));
	}

	@Test
	void mac_check_compares_the_addresses_of_this_machine() throws Exception {
		// This is an address from a documentation range that no interface is expected to hold, so
		// must not be passes and must be fails.
		String strl_foreign = "<macaddress>00-00-5e-00-53-01</macaddress>";
		assertTrue(m_passes("mac-check", "macrule", "<access>must not be</access>" + strl_foreign));
		assertFalse(m_passes("mac-check", "macrule", "<access>must be</access>" + strl_foreign));

		String strl_own = null;
		for (NetworkInterface dsl_nic : Collections.list(NetworkInterface.getNetworkInterfaces())) {
			// Takes the last interface that has a six-byte hardware address; interfaces without
			// one give null and are passed over.
			byte[] byrl_mac = dsl_nic.getHardwareAddress();
			if (byrl_mac != null && byrl_mac.length == 6) {
				// %02X prints a byte as two upper-case hex digits, negative bytes included: the
				// byte -85 prints as AB. The result is the hyphenated form that a macaddress rule
				// takes.
				strl_own = String.format("%02X-%02X-%02X-%02X-%02X-%02X", byrl_mac[0], byrl_mac[1], byrl_mac[2], byrl_mac[3], byrl_mac[4], byrl_mac[5]);
			}
		}
		assumeTrue(strl_own != null, "this machine has no hardware address");
		assertTrue(m_passes("mac-check", "macrule", "<access>must be</access><macaddress>" + strl_own + "</macaddress>"));
	}

	@Test
	void port_check_sees_a_port_held_open() throws Exception {
		// Port 0 lets the system choose a free port. The socket stays listening until the try
		// block ends, so both rules see the port open.
		try (ServerSocket dsl_held = new ServerSocket(0)) {
			String strl_port = "<port>" + dsl_held.getLocalPort() + "</port>";

			assertTrue(m_passes("port-check", "portrule", "<access>must be open</access>" + strl_port));
			assertFalse(m_passes("port-check", "portrule", "<access>must not be open</access>" + strl_port));
		}
	}

	@Test
	void process_check_sees_java_running() throws Exception {
		// The test itself runs in a Java process, which the rule's process name java is expected
		// to match.
		assertTrue(m_passes("process-check", "processrule", "<access>must be</access><processname>java</processname>"));
		assertFalse(m_passes("process-check", "processrule", "<access>must not be</access><processname>java</processname>"));
	}

	@Test
	void indented_rules_are_read_like_compact_ones() throws Exception {
		int inl_free;
		// The port was free a moment ago and is closed again before the checks run, so must not be
		// open is expected to pass.
		try (ServerSocket dsl_free = new ServerSocket(0)) {
			inl_free = dsl_free.getLocalPort();
		}
		// Newlines and indentation put text nodes between the elements. The role must still pass
		// as the same rules would without them, and each rule is chosen so that it passes on this
		// machine.
		String strl_rules = "\n  <file-check>\n    <filerule>\n      <access>must not be</access>\n      <filepath>/no/such/file</filepath>\n    </filerule>\n  </file-check>"
				+ "\n  <ip-check>\n    <iprule>\n      <access>must not be</access>\n      <ipaddress>192.0.2.1/32</ipaddress>\n    </iprule>\n  </ip-check>"
				+ "\n  <mac-check>\n    <macrule>\n      <access>must not be</access>\n      <macaddress>00-00-5e-00-53-01</macaddress>\n    </macrule>\n  </mac-check>"
				+ "\n  <port-check>\n    <portrule>\n      <access>must not be open</access>\n      <port>" + inl_free + "</port>\n    </portrule>\n  </port-check>"
				+ "\n  <process-check>\n    <processrule>\n      <access>must be</access>\n      <processname>java</processname>\n    </processrule>\n  </process-check>\n";

		assertTrue(m_role(strl_rules).doChecks());
	}

	@Test
	void unknown_tags_and_empty_rules_throw() throws Exception {
		// An unknown check tag fails as soon as the role is built, with IllegalArgumentException.
		// A check with no rule, or a rule with no content, builds without error and throws only
		// when doChecks runs; the start catches that as a RuntimeException and counts the role as
		// failed.
		assertThrows(IllegalArgumentException.class, () -> m_role("<disk-check><diskrule><name>x</name></diskrule></disk-check>"));
		assertThrows(RuntimeException.class, () -> m_role("<port-check/>").doChecks());

		// One empty rule element for each of the five check kinds.
		String[][] strrl_rules = { { "file-check", "filerule" }, { "ip-check", "iprule" }, { "mac-check", "macrule" },
				{ "port-check", "portrule" }, { "process-check", "processrule" } };
		for (String[] strrl_rule : strrl_rules) {
			RoleChecks dsl_role = m_role("<" + strrl_rule[0] + "><" + strrl_rule[1] + "/></" + strrl_rule[0] + ">");
			assertThrows(RuntimeException.class, dsl_role::doChecks, strrl_rule[0]);
		}
	}
}
