/*
 * Runs a communicator against a wsp_fixture that serves a given configuration on a loopback port,
 * with parameters read from the full command line that wsp_fixture.m_args builds. It checks that
 * the configuration comes back as a parsed document, which request and cookie were sent, how role
 * messages carry markup characters, and that an unreachable WSP gives null.
 */
package hob.compliance_check.core.communication;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import hob.compliance_check.core.compl_parameters;
import hob.compliance_check.wsp_fixture;
import hob.lib.xmltools.parser;

import java.net.ServerSocket;
import java.util.Base64;

import org.junit.jupiter.api.Test;
import org.w3c.dom.Document;
import org.w3c.dom.NodeList;

class communicator_test {

	/**
	 * Fails the test at once if the command line isn't accepted, so any later failure concerns the
	 * communicator.
	 */
	private static compl_parameters m_parameters(int inp_port, String strp_user) throws Exception {
		compl_parameters dsl_param = new compl_parameters();
		assertTrue(dsl_param.m_check_parameters(wsp_fixture.m_args(inp_port, strp_user)));
		return dsl_param;
	}

	private static String m_base64(String strp_text) {
		return Base64.getEncoder().encodeToString(strp_text.getBytes());
	}

	@Test
	void fetch_config_returns_the_served_configuration_and_sends_the_cookie() throws Exception {
		StringBuilder dsl_config = new StringBuilder("<quarantine>\n  <compliancelist>\n");
		// Ten roles make the text longer than 127 bytes, the most that one byte of a length
		// written 7 bits a byte, as nhasn writes it, can hold. This exercises a longer length, and
		// the assert guards it.
		for (int inl_i = 0; inl_i < 10; inl_i++) {
			dsl_config.append("    <compliancecheck><rolename>role").append(inl_i).append("</rolename></compliancecheck>\n");
		}
		dsl_config.append("  </compliancelist>\n</quarantine>\n");
		assertTrue(dsl_config.length() > 127);

		try (wsp_fixture dsl_wsp = new wsp_fixture(dsl_config.toString())) {
			communicator dsl_comm = new communicator(m_parameters(dsl_wsp.dsc_server.m_get_port(), "grp\\alice"));
			Document dsl_doc = dsl_comm.m_fetch_config();

			NodeList dsl_roles = dsl_doc.getElementsByTagName("rolename");
			assertEquals(10, dsl_roles.getLength());
			assertEquals("role9", dsl_roles.item(9).getTextContent());

			// The first message the fixture received is the configuration request.
			String strl_sent = dsl_wsp.dsc_server.dsc_received.get(0);
			assertTrue(strl_sent.contains("<state>GET_CONFIG</state>"), strl_sent);
			// The cookie is the Base64 of ticket, user, a slash and group: the user grp\alice with
			// ticket ticket42 gives ticket42alice/grp.
			assertTrue(strl_sent.contains("<cookie>" + m_base64("ticket42alice/grp") + "</cookie>"), strl_sent);
		}

		// a user without a group gets the group rdvpn
		assertEquals(m_base64("ticket42bob/rdvpn"), new communicator(m_parameters(8443, "bob")).m_get_cookie());
	}

	@Test
	void role_message_carries_markup_characters_as_text() throws Exception {
		// The message and the rolename hold & and <, which must be escaped for the package to
		// parse back to the same text.
		String strl_package = new communicator(m_parameters(8443, "alice")).dsc_package.m_create_role_message("R&D <lab> passed", "r&d");
		Document dsl_doc = parser.m_string_to_xml_document(strl_package);

		assertEquals("R&D <lab> passed", dsl_doc.getElementsByTagName("message").item(0).getTextContent());
		assertEquals("r&d", dsl_doc.getElementsByTagName("rolename").item(0).getTextContent());
	}

	@Test
	void fetch_config_with_nothing_listening_returns_null() throws Exception {
		int inl_port;
		// The port is closed again before the fetch, so the connection is refused and
		// m_fetch_config answers null. That is the case in which the start logs an error and exits
		// with status 1.
		try (ServerSocket dsl_free = new ServerSocket(0)) {
			inl_port = dsl_free.getLocalPort();
		}

		assertNull(new communicator(m_parameters(inl_port, "alice")).m_fetch_config());
	}
}
