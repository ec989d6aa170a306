/*
 * Builds the XML messages sent to the WSP: each public method picks a state, an interval and
 * optional message or role text and hands them to one builder, which always writes version 1 and
 * the cookie given at construction. The error, success and install messages are built only for
 * services whose name contains "XSS"; for any other service they return null.
 */
package hob.compliance_check.core.communication;

import hob.compliance_check.lib.service;

public class package_creator {

	private final String strc_cookie;
	
	public package_creator(String strp_cookie) {
		this.strc_cookie = strp_cookie;
	}

	public String m_create_error_message(String strp_message, service dsp_service) {
		
		if(dsp_service.m_get_strc_servicename().contains("XSS")) {
			return m_create_antixss_error_message(strp_message);
			
		}
		
		return null;
	}
	
	
	public String m_create_success_message(String strp_message, service dsp_service) {
		
		if(dsp_service.m_get_strc_servicename().contains("XSS")) {
			return m_create_antixss_success_message(strp_message);
			
		}
		
		return null;
	}
	
	public String m_create_install_service_message(service dsp_service) {
		
		if(dsp_service.m_get_strc_servicename().contains("XSS")) {
			return m_create_package(0, "INSTALL", null, null);
			
		}
		
		return null;
	}
	
	
	public String m_create_query_config_message() {
		return m_create_package(-1, "GET_CONFIG", null, null);
		
	}
	
	public String m_create_role_message(String strp_message, String strp_role) {
		return m_create_package(-1, "RESULT", strp_message, strp_role);
	}
	
	
	private String m_create_antixss_error_message(String strp_message) {
		return m_create_package(0, "AXSS_ERROR", strp_message, null); 
		
	}
	
	private String m_create_antixss_success_message(String strp_message) {
		return m_create_package(90, "AXSS_OK", strp_message, null);
	}
	
	
	private String m_create_package(int inp_interval, String strp_state, String strp_message, String strp_role) {
		String strl_package = "<?xml version=\"1.0\" encoding=\"UTF-8\" ?><quarantine><version>" + 1 + "</version>"; //Create the XML and set the version to 1.
		
		// A negative interval leaves the element out. The config query and role messages pass -1
		// and the XSS success message sends 90.
		if(inp_interval >= 0) {
			strl_package += "<interval>" + inp_interval + "</interval>";
		}
		
		if(strp_state != null && !strp_state.isEmpty()) {
			strl_package += "<state>" + strp_state + "</state>";
		}
		
		strl_package += "<cookie>" + strc_cookie + "</cookie>";
		
		// Only the config query adds an empty compliancelist, so its message ends as
		// <cookie>…</cookie><compliancelist/></quarantine>.
		if(strp_state.equalsIgnoreCase("GET_CONFIG")) {
			strl_package += "<compliancelist/>";
		}
		
		if(strp_message != null && !strp_message.isEmpty()) {
			strl_package += "<message>" + m_escape_xml(strp_message) + "</message>";
		}
		
		if(strp_role != null && !strp_role.isEmpty()) {
			strl_package += "<compliancelist><compliancecheck>" +
								"<rolename>"
									+ m_escape_xml(strp_role) +
								"</rolename>" +
							"</compliancecheck></compliancelist>";
		}
		
		strl_package += "</quarantine>";
		
		return strl_package;
	}
	
	/**
	 * Text goes into an element as text: "&", "<" and ">" become entities.
	 */
	private String m_escape_xml(String strp_text) {
		// "&" is replaced first so the entities added for "<" and ">" are not escaped a second
		// time; "a<b&c" becomes "a&lt;b&amp;c".
		return strp_text.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;");
	}
	
}
