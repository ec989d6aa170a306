/*
 * Holds one file rule's settings and checks the file system against them. Setters fill in the
 * path, expected SHA-1 hash, expected modification time and comparison mode, each at most once per
 * instance. m_check then builds the File from the path and runs the checks. When the file must
 * exist, the existence, hash and date checks run in that order and stop at the first failure; when
 * it must not exist, only existence is checked. An unset hash or date is skipped with a warning
 * and counts as passing.
 */
package hob.compliance_check.checks.file;

import hob.compliance_check.resources.res_cc;
import hob.lib.logger.Log;

import java.io.File;
import java.io.FileInputStream;
import java.io.InputStream;
import java.security.MessageDigest;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

public class file {
	/**
	 * Defaults to false, so a rule with no access setting is treated as must-not-exist.
	 */
	private boolean boc_must_exist = false;
	private String strc_path = null;
	private String strc_hash = null;
	private String strc_date = null;
	/**
	 * -1 marks unset; modes 0 to 4 select equal, lower, lower-or-equal, higher-or-equal or higher,
	 * comparing the file's modification minute against the expected one.
	 */
	private int inc_date_state = -1;
	
	/**
	 * Built in m_check; the private checks read it, so they depend on m_check having set it first.
	 */
	private File dsc_file = null;
	
	public void m_must_exist() {
		boc_must_exist = true;
	}
	
	public void m_must_not_exist() {
		boc_must_exist = false;
	}
	
	public void m_set_path(String strp_path) throws Exception {
		m_check_if_already_set(strc_path, "Path");
		strc_path = strp_path;
	}
	
	public void m_set_hash(String strp_hash) throws Exception {
		m_check_if_already_set(strc_hash, "Hash");
		strc_hash = strp_hash;
	}
	
	public void m_set_date(String strp_date) throws Exception {
		m_check_if_already_set(strc_date, "Date");
		strc_date = strp_date;
	}
	
	public void m_set_date_state(String strp_date_state) throws Exception {
		m_check_if_already_set(inc_date_state, "Date state");
		try {
			inc_date_state = Integer.parseInt(strp_date_state);
		} catch (NumberFormatException dsl_e) {
			// The original exception's details are replaced by this fixed message.
			throw new NumberFormatException("Invalid date-state option.");
		}
	}
	
	/**
	 * Check the file with the variables that are set
	 * @return bol, true on success
	 */
	public boolean m_check() {
				
		// Without a path there is no File to check, so the rule fails before anything touches the
		// file system.
		if (strc_path == null) {
			Log.m_error(res_cc.m_load("\u0303"));
			return false;
		}
		
		dsc_file = new File(strc_path);
		
		if (boc_must_exist) {
			if (m_check_path() && m_check_hash() && m_check_date()) {
				return true;
			} else {
				return false;
			}
		} else {
			if (m_check_path()) {
				return true;
			} else {
				return false;
			}
		}
	}
	
	private boolean m_check_date() {
		
		if (strc_date == null) {
			Log.m_warn(res_cc.m_load("\u0304"));
			
			return true;
		}
		
		Date dsl_date;
		
		//Parse string to Date object
		SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss.S");
		// The text must follow the year-month-day hour:minute:second.fraction pattern; text that
		// does not parse is logged and fails the rule.
		try {
			dsl_date = simpleDateFormat.parse(strc_date);
		} catch (ParseException e) {
			Log.m_error(e);
			return false;
		}
		
		//Get timestamps in minutes
		long ill_actual = dsc_file.lastModified()/1000/60;
		// Both sides are cut to whole minutes, so seconds are ignored: 119999 ms and 60000 ms both
		// give 1 minute and count as equal.
		long ill_expected = dsl_date.getTime()/1000/60;
		
		String strl_option = null;
		
		// This text is only used in the debug message. A mode outside 0 to 4, including the unset
		// -1, leaves it null and matches no condition below, so the check fails.
		if (inc_date_state == 0) strl_option = "equal than";
		if (inc_date_state == 1) strl_option = "lower than";
		if (inc_date_state == 2) strl_option = "lower or equal than";
		if (inc_date_state == 3) strl_option = "higer or equal than";
		if (inc_date_state == 4) strl_option = "higer than";
			
		if ( (inc_date_state == 0 &&  ill_actual == ill_expected)  || 
			 (inc_date_state == 1 &&  ill_actual < ill_expected) 	||
			 (inc_date_state == 2 &&  ill_actual <= ill_expected)	||
			 (inc_date_state == 3 &&  ill_actual >= ill_expected) 	||
			 (inc_date_state == 4 &&  ill_actual > ill_expected) 	) {
			
			Log.m_debug(res_cc.msgFormat(res_cc.m_load("\u0306"), 
					new String[] { Long.toString(ill_actual),strl_option, Long.toString(ill_expected)}));
			
			return true;
		}
		
		Log.m_debug(res_cc.msgFormat(res_cc.m_load("\u0307"), 
				new String[] {Long.toString(ill_actual), strl_option, Long.toString(ill_expected)}));
		return false;
	}
	
	private boolean m_check_hash() {
		/*
		 * Don't compare hashes when strc_hash is not set
		 * Returns true
		 */
		if (strc_hash == null) {
			
			Log.m_warn(res_cc.m_load("\u0305"));
			return true;
		}
		
		// The computed hash is upper-case hex, so the comparison ignores case to accept an
		// expected hash written in either case.
		String strl_calculated_hash = m_calculate_checksum();
		
		if (!strc_hash.equalsIgnoreCase(strl_calculated_hash)) {
			Log.m_error(res_cc.msgFormat(res_cc.m_load("\u0308"), new String[] { strc_hash, strl_calculated_hash}));			
			return false;
		}
		
		return true;
	}
	
	private boolean m_check_path() {
		//Must exist, but is missing
		if (boc_must_exist && !dsc_file.exists()) {
			Log.m_error(res_cc.msgFormat(res_cc.m_load("\u030a"), new String[] { strc_path }));			
			return false;
		}
		
		//Must exist and exists
		if (boc_must_exist && dsc_file.exists()) {
			Log.m_info(res_cc.msgFormat(res_cc.m_load("\u030b"), new String[] { strc_path }));
			return true;
		}
		
		//Must not exist, but exists
		if (!boc_must_exist && dsc_file.exists()) {
			Log.m_error(res_cc.msgFormat(res_cc.m_load("\u030c"), new String[] { strc_path }));
			return false;
		}
		
		//Must not exist and is missing
		if (!boc_must_exist && !dsc_file.exists()) {
			Log.m_info(res_cc.msgFormat(res_cc.m_load("\u030d"), new String[] { strc_path }));
			return true;
		}
			
		//This sentence will never be reached, but I like a default case
		Log.m_error(res_cc.msgFormat(res_cc.m_load("\u1009"), new String[] { "filerule" }));
		return false;
	}
	
	private String m_calculate_checksum(){
		// The file is streamed in 1024-byte blocks; a read that returns 0 is skipped, and the loop
		// ends only on -1. Any failure, such as a missing or unreadable file, is logged and yields
		// an empty string instead of throwing.
		try (InputStream dsl_fis = new FileInputStream(dsc_file)) {
			
			byte[] byrl_buffer = new byte[1024];
			MessageDigest complete = MessageDigest.getInstance("SHA-1");
			int iml_numRead;
	 
			do {
				iml_numRead = dsl_fis.read(byrl_buffer);
				if (iml_numRead > 0) {
					complete.update(byrl_buffer, 0, iml_numRead);
				}
			} while (iml_numRead != -1);
	 
			return m_byte_array_to_hex_string(complete.digest());
		} catch (Exception dsl_e) {
			Log.m_error(res_cc.m_load("\u0309"), dsl_e);
			return "";
		}
	}
	
	private String m_byte_array_to_hex_string(byte[] byrp_b) {
		
		StringBuffer dsl_sb = new StringBuffer(byrp_b.length * 2);
		
		for (int i = 0; i < byrp_b.length; i++) {
	        // For example, byte -5 masks to 251 and becomes "fb", while 10 becomes "a" and gets a
	        // leading zero to "0a", keeping two digits per byte.
	        int inl_value = byrp_b[i] & 0xff; //mask to the unsigned byte value
	        if (inl_value < 16)  dsl_sb.append('0');
	        dsl_sb.append(Integer.toHexString(inl_value));
	    }
		
		// A 20-byte SHA-1 digest thus gives 40 upper-case hex characters.
		return dsl_sb.toString().toUpperCase();
	}
	
	/**
	 * Null is the unset marker for string settings, so a second call for the same setting throws.
	 */
	private void m_check_if_already_set(String strp_variable, String strp_name) throws Exception {
		if (strp_variable != null) throw new Exception(strp_name + " has already been set...");
	}
	
	private void m_check_if_already_set(int inp_variable, String strp_name) throws Exception {
		if (inp_variable != -1) throw new Exception(strp_name + " has already been set...");
	}

}
