/*
 * Drives a servicerunner with test services whose status the test sets by hand. One reaches INIT
 * on start; the other stays as it is.
 */
package hob.compliance_check.core;

import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import hob.compliance_check.lib.service;

import org.junit.jupiter.api.Test;

class servicerunner_test {

	/** A service that reaches INIT on start only when told to, and STOP on stop. */
	static class test_service extends service {
		private final boolean boc_starts;

		test_service(String strp_name, boolean bop_starts) {
			strc_servicename = strp_name;
			boc_starts = bop_starts;
		}

		@Override
		public void m_start() {
			if (boc_starts) dsc_status = dsd_service_status.INIT;
		}

		@Override
		public void m_check() {
		}

		@Override
		public void m_stop() {
			dsc_status = dsd_service_status.STOP;
		}
	}

	@Test
	void each_service_reports_its_own_status() {
		// The first start answers true with a single service that reaches INIT. Once the second
		// service, which never does, is added, starting answers false. Stopping answers true
		// because m_stop sets STOP on both.
		servicerunner dsl_runner = new servicerunner(null);
		dsl_runner.m_get_dsc_services().add(new test_service("first", true));
		assertTrue(dsl_runner.m_start_services());

		dsl_runner.m_get_dsc_services().add(new test_service("second", false));
		assertFalse(dsl_runner.m_start_services());
		assertTrue(dsl_runner.m_stop_services());
	}
}
