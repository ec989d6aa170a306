/*
 * Checks running processes against rules read from the check's data node. m_run_check gets a
 * lower-cased process listing from the fetcher and fails at once if it is empty. For each rule
 * element, m_validate_parameters stores the access mode and process name in fields, and
 * m_is_process_running searches the listing for that name. The first rule whose outcome
 * contradicts its access mode returns false; otherwise the run passes.
 */
package hob.compliance_check.checks.process;

import hob.compliance_check.lib.check;
import hob.compliance_check.resources.res_cc;
import hob.lib.logger.Log;
import hob.lib.os.c_system;

import java.util.ArrayList;

import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

public class process_check extends check
{
  /**
   * Set to a process_fetcher by the constructor; its listing is taken once per run and shared by
   * all rules.
   */
  private process_fetcher_if   dsc_fetcher;
  /**
   * These fields are reset and refilled for each rule by m_validate_parameters, then read before
   * the next rule replaces them.
   */
  private boolean              boc_must_be = false;
  private String               strc_process_rulename = null;
  private String               strc_process = null;

//----------------------------------------------------------------------------//  
 
  public process_check()
  {
    dsc_fetcher = new process_fetcher();
  }
  
//----------------------------------------------------------------------------//
  
  @Override
  public boolean m_run_check() 
  {
    Log.m_info(res_cc.m_load("\u0800"));
    
    ArrayList<String> 	         dsl_process_list;
    // Called before the fetcher, whose choice of branch depends on c_system's operating-system
    // queries.
    c_system.init();
    dsl_process_list = dsc_fetcher.m_get_processes();

    // The fetcher returns an empty list after an error or on a system that is neither Windows nor
    // Linux/Unix, so such cases fail here before any rule is read.
    if(dsl_process_list.isEmpty())
    {
      Log.m_error(res_cc.m_load("\u0801"));
      return false;
    }
    
    // Exceptions from reading or validating the rules are not caught here and leave this method.
    if(m_check_processes(m_get_processrules(), dsl_process_list))
      return true;
      
    return false;
  }

//----------------------------------------------------------------------------// 
 
  private NodeList m_get_processrules()
  {
    NodeList dsl_processrules_list;
    Node     dsl_data = m_get_data();
    
    if(dsl_data == null)
    {      
      Log.m_error(res_cc.m_load("\u1005"));
      throw new NullPointerException(res_cc.m_load("\u1005"));
    }
    
    dsl_processrules_list = dsl_data.getChildNodes();

    if(dsl_processrules_list.getLength() == 0)
    {
      Log.m_error(res_cc.m_load("\u1007"));
      throw new RuntimeException(res_cc.m_load("\u1007"));
    }
    
    return dsl_processrules_list;
  }
   
//----------------------------------------------------------------------------// 
  
  private boolean m_check_processes(NodeList dsp_processrules_list, ArrayList<String> astrp_process_list)
  {
    NodeList dsl_processrule_tags;
    boolean  bol_process_found = false;
    
    for(int i = 0; i < dsp_processrules_list.getLength(); ++i)
    {
      // Only element children are rules; text nodes between them are skipped.
      if(dsp_processrules_list.item(i).getNodeType() != Node.ELEMENT_NODE)
        continue;
      dsl_processrule_tags = dsp_processrules_list.item(i).getChildNodes();
      
      if(dsl_processrule_tags.getLength() == 0)
        throw new NullPointerException(res_cc.msgFormat(res_cc.m_load("\u1006"), new String[]{"processrules"}));
      
      if(!m_validate_parameters(dsl_processrule_tags))
      {
        Log.m_error(res_cc.m_load("\u0102"));
        return false;
      }
      
      bol_process_found = m_is_process_running(strc_process, astrp_process_list);
      
      if(!bol_process_found && boc_must_be)
      {
        Log.m_error(res_cc.msgFormat(res_cc.m_load("\u0802"), new String[]{strc_process}));
        return false;
      }
     
      else if(bol_process_found && boc_must_be)
        Log.m_info(res_cc.msgFormat(res_cc.m_load("\u0803"), new String[]{strc_process}));
      else if(bol_process_found && !boc_must_be)
      {
        Log.m_error(res_cc.msgFormat(res_cc.m_load("\u0804"), new String[]{strc_process}));
        return false;
      }    
      else if(!bol_process_found && !boc_must_be)
        Log.m_info(res_cc.msgFormat(res_cc.m_load("\u0805"), new String[]{strc_process}));
      else  
      {
          Log.m_error(res_cc.msgFormat(res_cc.m_load("\u1009"), new String[]{"processrule"}));
          return false;
      }     
      
    }    
    
    return true;  
  }
  
//----------------------------------------------------------------------------// 
  
  private boolean m_validate_parameters(NodeList dsp_processrule_tags)
  {
    String  strl_tag;
    String  strl_value;
    
    // Resetting first stops a rule from inheriting the previous rule's values; with no access tag
    // the rule counts as "must not".
    boc_must_be = false;
    strc_process = null;
    strc_process_rulename = null;
    
    if(dsp_processrule_tags.getLength() == 0)
      throw new NullPointerException(res_cc.msgFormat(res_cc.m_load("\u1009"), new String[]{"processrule"}));

    for(int im_j = 0; im_j < dsp_processrule_tags.getLength(); im_j++)
    {
      if(dsp_processrule_tags.item(im_j).getNodeType() != Node.ELEMENT_NODE)
        continue;
      strl_tag   = dsp_processrule_tags.item(im_j).getNodeName();
      strl_value = dsp_processrule_tags.item(im_j).getTextContent().toLowerCase();
           
      // Access text without "must not", including "must be" or an empty value, makes this a "must
      // be" rule.
      if(strl_tag.equalsIgnoreCase("access"))
      {
        //processrule access value
        if(strl_value.contains("must not"))
          boc_must_be = false;
        else
          boc_must_be = true;            
      }  
      else if(strl_tag.equalsIgnoreCase("name"))
        strc_process_rulename = strl_value;      
      else if(strl_tag.equalsIgnoreCase("processname"))
        strc_process = strl_value;
      else
      {                  
        // An unknown tag rejects the whole rule set; the rule name is quoted only if its name tag
        // came earlier.
        if(strc_process_rulename != null)
          Log.m_error(res_cc.msgFormat(res_cc.m_load("\u100b"), new String[]{strl_tag, "processrule", strc_process_rulename}));
        else
          Log.m_error(res_cc.msgFormat(res_cc.m_load("\u100a"), new String[]{strl_tag}));
          
        return false;              
      }
    }
    
    // A rule without a processname tag throws instead of returning false.
    if(strc_process == null)
      throw new NullPointerException(res_cc.m_load("\u0806"));
    
    return true;
  }
    
//----------------------------------------------------------------------------//  

  private boolean m_is_process_running(String strp_process, ArrayList<String> dsp_process_list)
  {
    int i;
    String strl_process = null;
    
    for(i = 0; i < dsp_process_list.size(); i++)
    {
      // Matching is a lower-case substring test over whole listing lines: a rule "ssh" matches a
      // line containing "/usr/sbin/sshd", and a name also matches text in any other column of a
      // line.
      strl_process = dsp_process_list.get(i).toLowerCase();
      if(strl_process.contains(strp_process))
        return true;
    }  
    
    return false;   
  } 
  
//----------------------------------------------------------------------------//  
 
}
