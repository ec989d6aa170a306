/*
 * Plain stand-in for the integrity check. The real check asks a third-party library, which no
 * registry serves, which security products are installed here. Without it no product can be
 * detected, so this check always fails.
 */
package hob.compliance_check.checks.integrity;

import hob.compliance_check.lib.check;
import hob.compliance_check.resources.res_cc;
import hob.lib.logger.Log;

import org.w3c.dom.Node;

public class integrity_check extends check {

	@Override
	public boolean m_run_check() {
		Log.m_info(res_cc.m_load("\u0400"));

		Node dsl_data = m_get_data();
		if (dsl_data == null) {
			throw new NullPointerException(res_cc.m_load("\u1005"));
		}
		Node dsl_product = dsl_data.getFirstChild();
		while (dsl_product != null && dsl_product.getNodeType() != Node.ELEMENT_NODE) dsl_product = dsl_product.getNextSibling();
		if (dsl_product == null) {
			throw new RuntimeException(res_cc.m_load("\u1007"));
		}

		String[] strrl_name = new String[] { dsl_product.getNodeName() };
		Log.m_info(res_cc.msgFormat(res_cc.m_load("\u0401"), strrl_name));
		Log.m_error(res_cc.msgFormat(res_cc.m_load("\u0411"), strrl_name));
		return false;
	}
}
