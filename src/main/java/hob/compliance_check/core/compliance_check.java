package hob.compliance_check.core;

import hob.compliance_check.core.communication.communicator;
import hob.compliance_check.resources.res_cc;
import hob.lib.logger.Log;

import org.w3c.dom.Document;
import org.w3c.dom.NodeList;

/**
 * Starts the compliance check: reads the parameters, shows the tray icon, fetches the
 * configuration from the WSP, runs each role's checks in order and reports the first role whose
 * checks all pass, or that none passed.
 */
public class compliance_check {

	public static void main(String[] strrp_args) {
		compl_parameters dsl_parameters = new compl_parameters();
		if (!dsl_parameters.m_check_parameters(strrp_args)) {
			return;
		}

		new tray_icon().m_show_tray();

		communicator dsl_communicator = new communicator(dsl_parameters);
		Document dsl_config = dsl_communicator.m_fetch_config();
		if (dsl_config == null) {
			Log.m_error(res_cc.m_load("`"));
			System.exit(1);
		}

		NodeList dsl_roles = dsl_config.getElementsByTagName("compliancecheck");
		if (dsl_roles.getLength() == 0) {
			Log.m_error(res_cc.msgFormat(res_cc.m_load("b"), new String[] { dsl_parameters.m_get_strc_username() }));
			System.exit(1);
		}

		for (int inl_i = 0; inl_i < dsl_roles.getLength(); inl_i++) {
			try {
				RoleChecks dsl_role = new RoleChecks(dsl_roles.item(inl_i));
				if (dsl_role.doChecks()) {
					String strl_message = res_cc.msgFormat(res_cc.m_load("e"), new String[] { dsl_role.getComplianceCheckName() });
					Log.m_info(strl_message);
					dsl_communicator.m_send_to_wsp(dsl_communicator.dsc_package.m_create_role_message(strl_message, dsl_role.getRoleName()), true);
					return;
				}
				Log.m_warn(res_cc.msgFormat(res_cc.m_load("d"), new String[] { dsl_role.getComplianceCheckName() }));
			} catch (RuntimeException dsl_e) {
				// an empty or malformed rule, or an unknown check tag: the role counts as failed
				Log.m_error(res_cc.msgFormat(res_cc.m_load("\u1004"), new String[] { String.valueOf(dsl_e) }), dsl_e);
			}
		}

		String strl_message = res_cc.m_load("\u0131");
		Log.m_error(strl_message);
		dsl_communicator.m_send_to_wsp(dsl_communicator.dsc_package.m_create_role_message(strl_message, null), true);
	}
}
