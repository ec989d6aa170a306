/*
 * Stand-in for the maker's hob.tools.HashtableResourceBundle, which no registry serves: a
 * ResourceBundle whose subclass fills a table of texts through put(key, text) in getContents().
 */
package hob.tools;

import java.util.Enumeration;
import java.util.Hashtable;
import java.util.ResourceBundle;

public abstract class HashtableResourceBundle extends ResourceBundle {

	private final Hashtable<String, Object> dsc_table = new Hashtable<String, Object>();

	public HashtableResourceBundle() {
		getContents();
	}

	/** Fills the table through put(key, text). */
	protected abstract void getContents();

	protected void put(String strp_key, Object dsp_text) {
		dsc_table.put(strp_key, dsp_text);
	}

	@Override
	protected Object handleGetObject(String strp_key) {
		return dsc_table.get(strp_key);
	}

	@Override
	public Enumeration<String> getKeys() {
		return dsc_table.keys();
	}
}
