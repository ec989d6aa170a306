package hob.compliance_check.core.communication;

import hob.compliance_check.core.compl_parameters;
import hob.compliance_check.resources.res_cc;
import hob.hlc.HlSet;
import hob.lib.cipher.base64;
import hob.lib.cipher.nhasn;
import hob.lib.logger.Log;
import hob.lib.option_panels.option_panels;
import hob.lib.xmltools.parser;
import hob.tools.CHM;
import hob.tools.Startup;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InterruptedIOException;
import java.io.OutputStream;
import java.net.ConnectException;
import java.net.Socket;
import java.util.Vector;

import org.w3c.dom.Document;

public class communicator {

	compl_parameters dsc_comp_param;
	
	public package_creator dsc_package;
	
	//Socket-Handling
	private Socket dsg_sock_sdh_compl_check;
	Startup dsc_su_wsp;
	
	public communicator() {
		dsc_comp_param = null;
		dsc_package = null;
		
		//Init of Sockethandling
		dsg_sock_sdh_compl_check = null;
		dsc_su_wsp = null;
	}

	public communicator(compl_parameters dsp_parameters) {
		dsc_comp_param = dsp_parameters;
		dsc_package = new package_creator(m_get_cookie());
		
		//Init of Sockethandling
		dsg_sock_sdh_compl_check = null;
		dsc_su_wsp = null;
	}
	
	/**
	 * Method for sending a xml-message to the WSP given in the compliance parameters
	 * @param strp_xml		XML-String that shall be transmitted to the WSP
	 * @param bop_force_output_jpanel	Shows if unexpected errors shall be shown in JPanels
	 * @return	The XML-String that the socket returns or null in case of an error
	 */
	public String m_send_to_wsp(String strp_xml, boolean bop_force_output_jpanel) {
		
		String strl_response = null;
		
		Startup dsl_su_wsp = null;
		
		try {
			//the cookie carries the session ticket and is kept out of the log
			String strl_logged_xml = (strp_xml == null) ? null : strp_xml.replaceAll("<cookie>[^<]*</cookie>", "<cookie>***</cookie>");
			Log.m_debug_comm(res_cc.msgFormat(res_cc.m_load("p"), new String[]{strl_logged_xml}));
			
			//init Startup
			dsl_su_wsp = CHM.get_startup();
			//Init list with host and port
			Vector dsl_v_wsp = new Vector();
		    dsl_v_wsp.add(dsc_comp_param.m_get_strc_wsp_hostname());
		    dsl_v_wsp.add(new Integer(dsc_comp_param.m_get_inc_wsp_port()));
		    //init username
		    dsl_su_wsp.user = dsc_comp_param.m_get_strc_username();
		    //decrypt password out of ticket
		    char ppchPwd[][] = new char[1][];
		    ppchPwd[0] = null;
		    if( !HlSet.AUrps1(dsc_comp_param.m_get_strc_sessionticket().toCharArray(),
		    		dsl_su_wsp.user.toCharArray(),
		    		ppchPwd)) {
			
		    	throw new Exception();
		    }
		    dsl_su_wsp.password = new String(ppchPwd[0]);
		    //get socket
		    dsg_sock_sdh_compl_check = HlSet.getSocket(null, 0, dsl_su_wsp, "COMPL_CHECK", true, dsl_v_wsp);
		    //config socket
		    dsg_sock_sdh_compl_check.setSoTimeout(2000);
		    OutputStream dsg_os_sdh_compl_check = dsg_sock_sdh_compl_check.getOutputStream();
		    InputStream dsg_is_sdh_compl_check = dsg_sock_sdh_compl_check.getInputStream();

		    dsg_os_sdh_compl_check.write(m_create_senddata(strp_xml));
		    dsg_os_sdh_compl_check.flush();
		    
		    strl_response =  m_get_response_wsp(dsg_is_sdh_compl_check);
		    
		    dsg_os_sdh_compl_check.close();
		    dsg_is_sdh_compl_check.close();
		    dsg_sock_sdh_compl_check.close();
		    
		    return strl_response;
			
		} catch (IOException dsl_e) {
			Log.m_warn(res_cc.m_load("w") + res_cc.m_load("l"));
			
		} catch (Throwable t) {
			Log.m_warn(res_cc.m_load("x") + res_cc.m_load("n"));
			if(bop_force_output_jpanel) option_panels.m_show_info(res_cc.m_load("x") + "\n" + res_cc.m_load("n"), res_cc.m_load("\u0001"));
			
		}
		
		return null;		
	}
	
	
	/*
	 * Method for Reading of xml-message from the WSP
	 * @result	Reads Package from WSP and return the XML-Message as String
	 */
	private String m_get_response_wsp( InputStream dsg_is_sdh_compl_check) {
		
		String str_xml = "";
		ByteArrayOutputStream ds_baout = new ByteArrayOutputStream();
		int in_recv = 0; 
		byte byrl_nhasn[] = new byte[8];
		int inl_pos = 0;
		
		
		
		// read pushed NHASN
		do {
			if (inl_pos >= byrl_nhasn.length) {
				Log.m_error("Reading nhasn failed: length field too long");
				return str_xml;
			}
		    try {
		    	in_recv = dsg_is_sdh_compl_check.read();
		    	if( in_recv < 0 ){
		    		throw new ConnectException("Responce too short");
		        }
		    	
		        byrl_nhasn[inl_pos] = (byte)(in_recv & 0xFF);
		        inl_pos++;
		        Log.m_debug(String.format("nhasn : %02X", in_recv));
		    } catch (IOException e1) {
		    	Log.m_error("Reading nhasn failed", e1);
		    }
		} while (in_recv >= 0x80);

		int inl_nhasn = nhasn.m_nhasn_to_int(byrl_nhasn);
		if (inl_nhasn < 0) {
			Log.m_error("Reading nhasn failed: invalid length");
			return str_xml;
		}

		try {
			// the buffer grows with the data actually received
			byte[] byrl_buf = new byte[Math.min(inl_nhasn, 8192)];
			// a single read may return only part of the message
			int inl_read = 0;
			while (inl_read < inl_nhasn) {
				in_recv = dsg_is_sdh_compl_check.read(byrl_buf, 0, Math.min(byrl_buf.length, inl_nhasn - inl_read));
				if (in_recv < 0) {
					break;
				}
				ds_baout.write(byrl_buf, 0, in_recv);
				inl_read += in_recv;
			}
			byte[] byrl_res = ds_baout.toByteArray();
			str_xml = new String(byrl_res, "UTF-8");

			str_xml = m_parse_xml_special_characters(str_xml);
			Log.m_debug_comm(res_cc.msgFormat(res_cc.m_load("q"), new String[]{str_xml}));
			
			ds_baout.close();
		}catch (InterruptedIOException ie) {
			Log.m_error("Reading Configuration failed.", ie);
		} catch (java.io.IOException e) {
			Log.m_error("Reading Configuration failed.", e);
		}

		return str_xml;
	}
	
	
	public Document m_fetch_config() {
		try {
			return parser.m_string_to_xml_document(m_send_to_wsp(dsc_package.m_create_query_config_message(), false));
		} catch (Exception dsl_e) {
			Log.m_error(res_cc.m_load("\u0100"), dsl_e);
			return null;
		}
	}
	
	
	private byte[] m_create_senddata( String str_xml) {
		byte[] byr_xml = str_xml.getBytes();
		int in_len_xml = byr_xml.length;

		byte[] byr_nhasn1_xml = nhasn.m_int_to_nhasn(in_len_xml);
		
		byte[] byr_nhasn1_hash = new byte[0];
		byte[] byr = new byte[byr_nhasn1_xml.length + byr_nhasn1_hash.length + in_len_xml];
		int in_pos = 0;
		System.arraycopy(byr_nhasn1_xml, 0, byr, in_pos, byr_nhasn1_xml.length);
		in_pos += byr_nhasn1_xml.length;
		System.arraycopy(byr_xml, 0, byr, in_pos, in_len_xml);
		in_pos += in_len_xml;

		return byr;
	}
	
	
	protected String m_get_cookie() {
		String[] strrl_split_username = dsc_comp_param.m_get_strc_username().split("\\\\");
		
		if(strrl_split_username.length != 2) {
			Log.m_warn(res_cc.m_load("\u0015"));
			strrl_split_username = new String[] {"rdvpn", dsc_comp_param.m_get_strc_username() };
		}
		
		String strl_cookie = 	dsc_comp_param.m_get_strc_sessionticket() +
								strrl_split_username[1] +
								"/" +
								strrl_split_username[0];
		
		
		return base64.encodeBytes(strl_cookie.getBytes());
	}
	
	
	private String m_parse_xml_special_characters(String strp_xml) {
		strp_xml = strp_xml.replaceAll("&", "&amp;");
		strp_xml = strp_xml.replaceAll("'", "&apos;");
		
		return strp_xml;
		
	}
	
}
