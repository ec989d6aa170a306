package load;

import hob.compliance_check.resources.res_cc;
import hob.lib.logger.Log;

/**
 * This class will provide an instance of a class chosen by name
 * from a list of fully qualified class names given to the constructor.
 * 
 * Usage : m_init()
 */
public class loader <T>
{
	private String[] strrc_list_found = null;


	
	///////////////////////////////////////////////////////////////////////////////////////////////
	/**
	 * @param dsp_class
	 * 		the class which will be researched : T for any type ; String to get class name ; ...
	 * @param strrl_list
	 * 		the array which contains the pre-choosen class paths we want to analyse
	 */
	///////////////////////////////////////////////////////////////////////////////////////////////
	public loader (Class<T> dsp_class, String[] strrl_list)
	{
		//loading paths
		m_load(strrl_list);
		
		//trace
		Log.m_debug(res_cc.msgFormat(res_cc.m_load("\u001c"), new String[]{ dsp_class.getName() }) );
		// The list must not be null; this loop dereferences it right after it is stored.
		for (String strl_check : this.strrc_list_found) 
		{
			Log.m_debug(res_cc.msgFormat(res_cc.m_load("\u001d"), new String[]{ strl_check }) );
		}
	}
	
	
	///////////////////////////////////////////////////////////////////////////////////////////////
	/**
	 * @param strl_check_name
	 * 		the name of the class we want to found out
	 * @return
	 * 		null or true instance of the searched class
	 */
	///////////////////////////////////////////////////////////////////////////////////////////////
	@SuppressWarnings("unchecked")
	public T m_init (String strl_check_name)
	{
		//check inputs
		if (strl_check_name == null)
		{
			return null;
		}
		
		
		//parse list and found matching file
		for (String strl_check : this.strrc_list_found) 
		{
			//the simple class name must match the end of the qualified name
			if (strl_check.toLowerCase().endsWith("." + strl_check_name.toLowerCase()))
			{
				try 
				{
					// Needs a public no-argument constructor. The cast is unchecked, so a class of
					// another type only fails where the caller uses the result.
					return (T) (Class.forName(strl_check)).newInstance();
				} 
				catch (Exception dsl_e) 
				{
					// A failed instance is only logged, and the search goes on with the next
					// matching entry.
					Log.m_error(res_cc.msgFormat(res_cc.m_load("\u0134"), new String[]{ strl_check }), dsl_e);
				}
			}
		}
		
		// Reached when nothing matched or every match failed to instantiate.
		Log.m_warn( res_cc.msgFormat(res_cc.m_load("\u001e"), new String[]{ strl_check_name }) );
		return null;
	}
	
	
	///////////////////////////////////////////////////////////////////////////////////////////////
	/**
	 * @param strrp_list
	 * 		the list of qualified class names to search in
	 */
	///////////////////////////////////////////////////////////////////////////////////////////////
	private void m_load (String[] strrp_list)
	{
		// Keeps the caller's array itself, so later changes to it affect m_init.
		this.strrc_list_found = strrp_list;
	}
}
