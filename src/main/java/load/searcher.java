/*
 * Finds files or URLs whose names match a regular expression and appends them to the context class
 * loader while the program runs. m_search looks only at the first URL of the loader that loaded
 * this class to choose a strategy. A file URL ending in ".jar" lists the folder holding
 * "compliance_check.jar". Any other file URL lists a "compliance_check_core/jars/" folder next to
 * the "bin" output folder. A non-file URL makes it filter the loader's own URLs. Every strategy
 * hands its matches to m_add_to_classpath, which calls the protected addURL by reflection; the
 * class keeps no state between calls.
 */
package load;

import hob.compliance_check.resources.res_cc;
import hob.lib.logger.Log;

import java.io.File;
import java.lang.reflect.Method;
import java.net.URL;
import java.net.URLClassLoader;

public class searcher 
{
	
	////////////////////////////////////////////////////////
	/**
	 * Searches jars matching the pattern and adds them to the classpath.
	 * 
	 * @param strp_pattern
	 * 		regular expression the jar names must match
	 */
	////////////////////////////////////////////////////////
	public void m_search (String strp_pattern) 
	{
		URL[] dsl_server_jar_urls = null;
        // The cast throws ClassCastException unless this class was loaded by a URLClassLoader, and
        // nothing here catches it.
        URLClassLoader dsl_loader = (URLClassLoader) this.getClass().getClassLoader();
        
        dsl_server_jar_urls = dsl_loader.getURLs();
        Log.m_debug(res_cc.msgFormat(res_cc.m_load("\u0023"), new String[]{ strp_pattern }) );
       
        // Only the first URL chooses the branch, and an empty array throws
        // ArrayIndexOutOfBoundsException. For example, "file:/opt/app/compliance_check.jar" takes
        // the local jar branch, and "file:/ws/compliance_check_core/bin/" takes the folder branch.
        if (dsl_server_jar_urls[0].toString().startsWith("file:/"))
        {
            if (dsl_server_jar_urls[0].toString().endsWith(".jar"))
            {
            	m_search_and_add_local_paths(dsl_server_jar_urls, strp_pattern);
            }
            else
            {
            	m_search_and_add_paths(dsl_server_jar_urls, strp_pattern);
            }
        }
        else
        {	
        	m_search_and_add_urls(dsl_server_jar_urls, strp_pattern);
        }
	}
	
	
	
	
	
	
	
    ////////////////////////////////////////////////////////
    /**
     * !!! is using the "compliance_check_core/bin" path to search jar : caution of changes !
     * 
     * @param dsp_server_jar_urls
     * @param strp_pattern
     * @return
     */
    ////////////////////////////////////////////////////////
	private boolean m_search_and_add_paths (URL[] dsp_server_jar_urls, String strp_pattern)
    {
		try
		{
			String[] astrl_chains = null;
        
	        String strl_jar_folder = null;
	        URL dsl_jar_url_folder = null;
        
	        String[] strl_jar_list = null;
	        
	        for (int im_i = 0; im_i < dsp_server_jar_urls.length; im_i++) 
	        {
                // Uses the first URL that contains the bin folder. If none does,
                // dsl_jar_url_folder stays null, the toString below throws, and the catch returns
                // false.
                if (dsp_server_jar_urls[im_i].toString().contains("/compliance_check_core/bin/")) //!!! compliance_check_core/bin...
                {
                	// The split keeps the text before the bin folder. For example,
                	// "file:/ws/compliance_check_core/bin/" gives "file:/ws/", and resolving
                	// "compliance_check_core/jars/" against it gives
                	// "file:/ws/compliance_check_core/jars/".
                	astrl_chains = dsp_server_jar_urls[im_i].toString().split("compliance_check_core/bin/"); //!!!
                	
                	URL dsl_jar2_urlfolder = new URL(astrl_chains[0]);
                	dsl_jar_url_folder = new URL(dsl_jar2_urlfolder, "compliance_check_core/jars/"); // !!!
                	
                	break;
                }
	        }

	        //instantiate
	        astrl_chains = dsl_jar_url_folder.toString().split("file:/");
            // A path from the root, as on Unix, keeps its leading slash.
            strl_jar_folder = (File.separatorChar == '/' ? "/" : "") + astrl_chains[1];
            // Only encoded spaces are turned back into plain characters before the path is handed
            // to File.
            strl_jar_folder = strl_jar_folder.replaceAll("%20", " ");
            File dsl_dir = new File(strl_jar_folder);
            // File.list returns null when the folder is missing or is not a directory. The loop
            // below then throws, and the catch returns false.
            strl_jar_list = dsl_dir.list();
            
            //foreach found
            for (int im_i = 0; im_i < strl_jar_list.length; im_i++) 
            {
                // matches must cover the whole file name. For example, the pattern "cc_.*\\.jar"
                // accepts "cc_rules.jar" but rejects "cc_rules.jar.bak".
                if (strl_jar_list[im_i].matches(strp_pattern))
                {
                	//create url
                	URL dsl_url = new URL(dsl_jar_url_folder, strl_jar_list[im_i]);
                	// The jar URL is resolved against the still-encoded folder URL, so its escapes
                	// stay intact.
                	m_add_to_classpath(dsl_url);
                }
            }
		}
		catch (Exception dsl_e){ Log.m_error( res_cc.m_load("\u0024"), dsl_e); return false; }
		// Reaching this line means the folder was listed, even if no name matched.
		return true;
    }

    
    
    
    
    
    
    
    ////////////////////////////////////////////////////////
    /**
     * Searches the folder containing "compliance_check.jar".
     * 
     * @param dsp_server_jar_urls
     * @param strp_pattern
     * @return
     */
    ////////////////////////////////////////////////////////
    private boolean m_search_and_add_local_paths (URL[] dsp_server_jar_urls, String strp_pattern)
    {
    	try 
		{
			String[] astrl_chains = null;
        
	        String strl_jar_folder = null;
	        URL dsl_jar_url_folder = null;
        
	        String[] strl_jar_list = null;
	        
	        for (int im_i = 0; im_i < dsp_server_jar_urls.length; im_i++) 
	        {
                // The jar name may appear anywhere in the URL. The split keeps what precedes it,
                // so "file:/opt/app/compliance_check.jar" yields the folder "file:/opt/app/".
                if (dsp_server_jar_urls[im_i].toString().contains("compliance_check.jar")) //!!! compliance_check.jar...
                {
                	astrl_chains = dsp_server_jar_urls[im_i].toString().split("compliance_check.jar"); //!!!
                	dsl_jar_url_folder = new URL(astrl_chains[0]);
                	
                	break;
                }
	        }

	        //instantiate
	        astrl_chains = dsl_jar_url_folder.toString().split("file:/");
            // A path from the root, as on Unix, keeps its leading slash.
            strl_jar_folder = (File.separatorChar == '/' ? "/" : "") + astrl_chains[1];
            strl_jar_folder = strl_jar_folder.replaceAll("%20", " ");
            
            // This branch lists the folder that holds the running jar, not a separate jars folder.
            File dsl_dir = new File(strl_jar_folder);
            strl_jar_list = dsl_dir.list();
            
            //foreach found
            for (int im_i = 0; im_i < strl_jar_list.length; im_i++) 
            {
                if (strl_jar_list[im_i].matches(strp_pattern))
                {
                	//create url
                	URL dsl_url = new URL(dsl_jar_url_folder, strl_jar_list[im_i]);
                	
                	m_add_to_classpath(dsl_url);
                } 
            }
		}
		catch (Exception dsl_e){ Log.m_error( res_cc.m_load("\u0024"), dsl_e); return false; }
		return true;
    }
    
    
    
    
    
    
    
    ////////////////////////////////////////////////////////
    /**
     * Adds the class loader URLs that match the pattern.
     * 
     * @param dsp_server_jar_urls
     * @param strp_pattern
     * @return
     */
    ////////////////////////////////////////////////////////
    private boolean m_search_and_add_urls (URL[] dsp_server_jar_urls, String strp_pattern)
    {
    	for (int im_i = 0; im_i < dsp_server_jar_urls.length; im_i++) 
        {
            // Here the pattern is tested against the whole URL text, scheme included, not just a
            // file name.
            if (dsp_server_jar_urls[im_i].toString().matches(strp_pattern))
            {
            	m_add_to_classpath(dsp_server_jar_urls[im_i]);
            }
        }
    	
    	// Nothing in this branch reports failure, so it returns true whatever matched.
    	return true;
    }
	
	
	
	
   ////////////////////////////////////////////////////////
    /**
     * Adds the URLs to the context class loader through reflection.
     * 
     * @param dsp_urls
     */
    ////////////////////////////////////////////////////////
    private void m_add_to_classpath (URL... dsp_urls) 
    {
        // The context class loader can differ from the loader searched in m_search, and it too
        // must be a URLClassLoader. This cast sits outside the try, so a ClassCastException
        // reaches the caller.
        URLClassLoader dsl_class_loader = (URLClassLoader) Thread.currentThread().getContextClassLoader();
        
        try 
        {
        	// addURL is protected, so it is looked up on URLClassLoader and opened with
        	// setAccessible. If access is refused, the outer catch prints the stack trace and no
        	// URL is added.
        	Method m_add_url = URLClassLoader.class.getDeclaredMethod("addURL", URL.class);
        	m_add_url.setAccessible(true);

            for (URL dsl_url : dsp_urls) 
            {
                Log.m_debug(res_cc.msgFormat(res_cc.m_load("\u0020"), new String[]{dsl_url.toString().replaceAll("%20", " ")}) );
                try 
                {
                    // A failure on one URL is logged as a warning, and the loop goes on with the
                    // remaining URLs.
                    m_add_url.invoke(dsl_class_loader, dsl_url);
                } 
                catch (Exception e) 
                {
                    Log.m_warn( res_cc.msgFormat(res_cc.m_load("\u0021"), new String[]{ dsl_url.toString().replaceAll("%20", " ") }));
                }
            }
        } 
        catch (Exception e) 
        {
            e.printStackTrace();
        }
    }
}
