/*
 * Runs the file compliance check, where each element child of the configured data node is one file
 * rule. A fresh file object is filled from the rule's child tags by m_validate_config and then
 * asked to m_check itself, so settings never carry over between rules. Bad configuration fails the
 * rule, while missing data or empty nodes throw.
 */
package hob.compliance_check.checks.file;

import hob.compliance_check.lib.check;
import hob.compliance_check.resources.res_cc;
import hob.lib.logger.Log;

import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

/**
 * Checks every child element of the configured data node as a file rule and fails on the first rule that
 * fails.
 */
public class file_check extends check {

	@Override
	public boolean m_run_check() {
		
		Log.m_info(res_cc.m_load("\u0300"));
		// Stops at the first file rule that fails

		Node dsl_data = m_get_data();
		
		if (dsl_data == null) {
			throw new NullPointerException(res_cc.m_load("\u1005"));
		}
		
		NodeList dsl_filerule_list = dsl_data.getChildNodes();
		
		// Whitespace text between rules counts as a child here. A data node holding only text
		// therefore passes this test, the loop finds no element, and the check succeeds.
		if (dsl_filerule_list.getLength() == 0) {
			throw new RuntimeException(res_cc.m_load("\u1008"));
		}
		
		
		for (int i = 0; i < (dsl_filerule_list.getLength()); i++) {
			if (dsl_filerule_list.item(i).getNodeType() != Node.ELEMENT_NODE) continue;
			if (!m_check_file(dsl_filerule_list.item(i))) return false;
		}
		
		return true;
	}

	
	
	
	public boolean m_check_file(Node dsp_filerule) {
		
		// A new instance per rule is what lets each rule set its path, hash and date once without
		// tripping the already-set guard.
		file dsl_file = new file();	
		
		//Validate config
		NodeList dsl_file_tags = dsp_filerule.getChildNodes();
		
		if (!m_validate_config(dsl_file, dsl_file_tags)) {
			Log.m_error(res_cc.msgFormat(res_cc.m_load("\u1009"), new String[] { "<filerule>"}));
			return false;
		}

		return dsl_file.m_check();
	}
	
	
	
	
	
	private boolean m_validate_config(file dsp_file, NodeList dsp_file_tags) {
		String strl_tag = null, strl_value = null, strl_filerulename = null;
		
		//The rule must have tags
		if (dsp_file_tags.getLength() == 0)
			throw new NullPointerException(res_cc.msgFormat(res_cc.m_load("\u1008"), new String[] { "<filerule>"}));


		//Tags
		for (int im_i = 0; im_i < dsp_file_tags.getLength(); im_i++) {
			if (dsp_file_tags.item(im_i).getNodeType() != Node.ELEMENT_NODE) continue;
			strl_tag = dsp_file_tags.item(im_i).getNodeName();
			// Every value but the file path is lower-cased, the hash included.
			strl_value = dsp_file_tags.item(im_i).getTextContent().toLowerCase();		

			try {
				if (strl_tag.equalsIgnoreCase("access")) {
					// Any access text containing "must not" forbids the file; every other value,
					// even an empty one, requires it.
					if (strl_value.contains("must not")) dsp_file.m_must_not_exist();
					else dsp_file.m_must_exist();
					
					continue;
				}
				
				if (strl_tag.equalsIgnoreCase("name")) {
					strl_filerulename = strl_value;
					continue;
				}
				
				if (strl_tag.equalsIgnoreCase("filepath")) {
					// The path is read again from the node rather than from strl_value, so it
					// keeps its case.
					dsp_file.m_set_path(dsp_file_tags.item(im_i).getTextContent());
					continue;
				}
				
				if (strl_tag.equalsIgnoreCase("sha1hash")) {
					dsp_file.m_set_hash(strl_value);
					continue;
				}
				
				if (strl_tag.equalsIgnoreCase("modified")) {
					dsp_file.m_set_date(strl_value);
					continue;
				}
				
				if (strl_tag.equalsIgnoreCase("datecondition")) {
					dsp_file.m_set_date_state(strl_value);
					continue;
				}
				
				/*
				 * Unknown tag: report it and reject the rule
				 */
				
				if (strl_filerulename != null) {
					// The rule name is only known here if its name tag came before the unknown
					// tag.
					Log.m_error(res_cc.msgFormat(res_cc.m_load("\u100b"), new String[] { strl_tag, "filerule", strl_filerulename } ));
				} else { 
					Log.m_error(res_cc.msgFormat(res_cc.m_load("\u100a"), new String[] { strl_tag } ));
				}
				
				return false;
			} catch (Exception dsl_e) {
				// Setter failures, such as a repeated tag or a non-numeric datecondition, land
				// here and fail the rule instead of aborting the run.
				Log.m_error(dsl_e);
				return false;
			}
		}
		
		
		return true;
	}
	
}
