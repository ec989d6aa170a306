/*
 * Feeds compl_parameters command lines built from wsp_fixture.m_args, which has seven arguments:
 * -n host, -p port, -u user, -w session ticket, and the three certificates -cdb, -cfg and -pwd,
 * each gzipped and then Base64-encoded. A valid set answers true and fills the getters, with the
 * certificates coming back gunzipped. A missing, unknown or undecodable argument answers false.
 */
package hob.compliance_check.core;

import static hob.compliance_check.wsp_fixture.m_args;
import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.Arrays;
import java.util.Base64;

import org.junit.jupiter.api.Test;

class compl_parameters_test {

	@Test
	void full_valid_set_decodes_the_certificates() throws Exception {
		compl_parameters dsl_param = new compl_parameters();

		assertTrue(dsl_param.m_check_parameters(m_args(8443, "grp\\alice")));
		assertEquals(8443, dsl_param.m_get_inc_wsp_port());
		assertEquals("grp\\alice", dsl_param.m_get_strc_username());
		// m_args gzips cdb before encoding it, so equal bytes here show that the certificate was
		// gunzipped when read.
		assertArrayEquals("cdb".getBytes("UTF-8"), dsl_param.m_get_byrc_cert_cdb());
		assertArrayEquals("cfg".getBytes("UTF-8"), dsl_param.m_get_byrc_cert_cfg());
		assertArrayEquals("pwd".getBytes("UTF-8"), dsl_param.m_get_byrc_cert_pwd());
	}

	@Test
	void missing_parameter_answers_false() throws Exception {
		String[] strrl_args = m_args(8443, "alice");
		// leave out the session ticket
		String[] strrl_without = Arrays.stream(strrl_args).filter(strl_a -> !strl_a.startsWith("-w")).toArray(String[]::new);

		assertFalse(new compl_parameters().m_check_parameters(strrl_without));
	}

	@Test
	void unknown_parameter_answers_false() throws Exception {
		// Copying to length 8 adds one slot after the seven valid arguments, at index 7.
		String[] strrl_args = Arrays.copyOf(m_args(8443, "alice"), 8);
		strrl_args[7] = "-xyz";

		assertFalse(new compl_parameters().m_check_parameters(strrl_args));
	}

	@Test
	void long_forms_that_the_help_lists_are_read_like_the_short_ones() throws Exception {
		String[] strrl_short = m_args(8443, "alice");
		// substring(4) drops the four-character short option (-cdb, -cfg or -pwd) and leaves the
		// Base64 text for the long form. --loglevel has no counterpart among the seven short
		// arguments.
		String[] strrl_long = { "--wsp-hostname=127.0.0.1", "--wsp-port=8443", "--username=alice", "--sessionticket=ticket42",
				"--cert-cdb=" + strrl_short[4].substring(4), "--cert-cfg=" + strrl_short[5].substring(4),
				"--cert-pwd=" + strrl_short[6].substring(4), "--loglevel=info" };
		compl_parameters dsl_param = new compl_parameters();

		assertTrue(dsl_param.m_check_parameters(strrl_long));
		assertEquals(8443, dsl_param.m_get_inc_wsp_port());
		assertEquals("ticket42", dsl_param.m_get_strc_sessionticket());
		assertArrayEquals("pwd".getBytes("UTF-8"), dsl_param.m_get_byrc_cert_pwd());
	}

	@Test
	void certificate_that_is_not_gzip_answers_false() throws Exception {
		String[] strrl_args = m_args(8443, "alice");
		// Index 4 holds -cdb. Valid Base64 of text that isn't gzip data must still be refused.
		strrl_args[4] = "-cdb" + Base64.getEncoder().encodeToString("plain text".getBytes("UTF-8"));

		assertFalse(new compl_parameters().m_check_parameters(strrl_args));
	}
}
