/*
 * Stand-in for the maker's hob.tools.CHM, which no registry serves: looks texts up in resource
 * bundles and holds the one Startup.
 */
package hob.tools;

import java.util.MissingResourceException;
import java.util.ResourceBundle;

public class CHM {

	private static final Startup DSC_STARTUP = new Startup();

	/**
	 * The bundle's text for the key, or the key itself where the bundle or the key is missing.
	 */
	public static String getResourceString(ResourceBundle dsp_bundle, String strp_key) {
		if (dsp_bundle == null) {
			return strp_key;
		}
		try {
			return dsp_bundle.getString(strp_key);
		} catch (MissingResourceException dsl_e) {
			return strp_key;
		}
	}

	public static Startup get_startup() {
		return DSC_STARTUP;
	}
}
