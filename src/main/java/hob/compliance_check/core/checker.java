package hob.compliance_check.core;

import hob.compliance_check.lib.check;
import hob.compliance_check.resources.res_cc;
import hob.lib.logger.Log;

import java.util.ArrayList;
import java.util.List;

import load.loader;

import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

/**
 * Implementation checker class for all checks that will be executed by the
 * compliance checks.
 *
 */
@SuppressWarnings("javadoc")
public class checker
{
    /*############################ ASSOCIATIONS #############################*/

    /**
     * Local cache for all checks, loaded from configuration XML.
     */
    private final List<check> dsc_checks = new ArrayList<check>();
    
    /**
     * Reference to the loader that takes care about the check instances that will
     * be used at this checker instance.
     */
    private final loader<check> dsc_loader;
    
    /*######################### CONSTRUCTOR / DESTRUCTOR ######################*/
    
    /**
     * Create new instance for a checker.
     * @param dsp_loader the loader that will be used for generating the instance
     * of the corresponding checks.
     */
    public checker(loader<check> dsp_loader)
    {
        super();
        
        this.dsc_loader = dsp_loader;
    }
    
    /*################################ METHODS ##############################*/
    
    /**
     * Add parsed information of a compliance checks to this checker.
     * @param strp_name the name of the check to add (determines the loader
     * name).
     * @param dsp_data the data for the check that should be added.
     * @return true adding the check was successful. Else false.
     */
    public boolean m_add(String strp_name, Node dsp_data)
    {
        // A null name is rejected without logging; only a name that the loader cannot resolve
        // produces an error message.
        if(strp_name == null)
            return false;
        
        // Dashes become underscores before the loader lookup, so a check named "file-exists" is
        // looked up as "file_exists".
        strp_name = strp_name.replaceAll("-", "_");
        check dsl_check = this.dsc_loader.m_init(strp_name);
        
        // A check the loader cannot create is logged and left out, so the list holds only checks
        // that were created.
        if(dsl_check==null)
        {
            Log.m_error(res_cc.msgFormat(res_cc.m_load("\u0134"), new String[]
            {strp_name}));
            
            return false;
        }
        // Data is attached before the check joins the list, so every listed check already has its
        // node when it runs.
        dsl_check.m_set_data(dsp_data);
        
        this.dsc_checks.add(dsl_check);
        
        return true;
    }
    
    /**
     * Check if the enable tag allows that we can use the given node for
     * compliance checks.
     * @param strp_name name of the node, for logging purpose.
     * @param dsp_data node whose children should be checked, based on the
     * enable tag.
     * @return true if the enable tag is valid. Else false. 
     */
    public boolean m_check_enable_tag(String strp_name, Node dsp_data)
    {
        NodeList dsl_nodes = dsp_data.getChildNodes();
        // Only direct children are scanned. An "enable" child whose text is "no", in any letter
        // case, disables the node. Any other text, or no such child, leaves it enabled.
        for(int i=0;i<dsl_nodes.getLength();i++)
        {
            Node dsl_enable = dsl_nodes.item(i);
            if(dsl_enable.getNodeName().equalsIgnoreCase("enable")
            && dsl_enable.getTextContent().equalsIgnoreCase("no"))
                return false;
        }
        return true;
    }
    
    /**
     * Return the current number of checks that are registered for this checker.
     * @return the current number of checks that are registered for this checker.
     */
    public int m_get_number_of_checks()
    {
        return this.dsc_checks.size();
    }
    
    /**
     * Run all available compliance checks. Return true if all checks were run
     * successfully. If at least one check was not successful, false will be
     * returned and subsequent checks will be skipped.
     * @return true if all checks were successful. Else false.
     */
    public boolean m_run_checks()
    {
        // Checks run in the order they were added, and the first failure ends the run. With no
        // checks registered, the result is true.
        for(check dsl_check : dsc_checks)
        {
            if(!dsl_check.m_run_check())
                return false;
        }
        return true;
    }
}
