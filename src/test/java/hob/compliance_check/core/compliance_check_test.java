/*
 * Runs the whole start against a wsp_fixture with two roles, each with one file rule naming a path
 * that doesn't exist. Strict needs that path and fails; basic forbids it and passes.
 */
package hob.compliance_check.core;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import hob.compliance_check.wsp_fixture;

import java.util.List;

import org.junit.jupiter.api.Test;

class compliance_check_test {

	@Test
	void main_reports_the_first_role_that_passes() throws Exception {
		String strl_rule = "<file-check><filerule><access>%s</access><filepath>/no/such/dir/marker</filepath></filerule></file-check>";
		String strl_config = "<quarantine><compliancelist>"
				+ "<compliancecheck><rolename>strict</rolename><name>Strict</name><rules>"
				+ String.format(strl_rule, "must be") + "</rules></compliancecheck>"
				+ "<compliancecheck><rolename>basic</rolename><name>Basic</name><rules>"
				+ String.format(strl_rule, "must not be") + "</rules></compliancecheck>"
				+ "</compliancelist></quarantine>";

		// The configuration holds compliancecheck elements, so main gets neither a null document
		// nor an empty list. It therefore never reaches System.exit, which would end the test JVM.
		try (wsp_fixture dsl_wsp = new wsp_fixture(strl_config)) {
			compliance_check.main(wsp_fixture.m_args(dsl_wsp.dsc_server.m_get_port(), "alice"));

			List<String> dsl_received = dsl_wsp.dsc_server.dsc_received;
			// Two messages arrive: the configuration request, then the result that main sends
			// before returning at the first role that passes.
			assertEquals(2, dsl_received.size());
			String strl_result = dsl_received.get(1);
			assertTrue(strl_result.contains("<state>RESULT</state>"), strl_result);
			assertTrue(strl_result.contains("<rolename>basic</rolename>"), strl_result);
		}
	}
}
