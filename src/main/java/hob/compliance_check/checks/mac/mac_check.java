/*
 * Checks the host's MAC addresses against rules read from the check's data node. m_run_check first
 * fills strrc_mac_addresses through the fetcher and then walks each rule element. For each rule,
 * m_validate_parameters writes the access mode and address into shared fields, and m_has_mac
 * compares that address with the fetched list. A present "must not" address fails the run at once
 * and a present "must be" address passes it at once. A missing "must be" address fails the run
 * only after the loop ends.
 */
package hob.compliance_check.checks.mac;

import hob.compliance_check.lib.check;
import hob.compliance_check.resources.res_cc;
import hob.lib.logger.Log;

import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

public class mac_check extends check
{
  private mac_fetcher_if       dsc_fetcher;
  /**
   * Filled once per run before any rule is read; m_has_mac iterates over it, so the fetch must
   * happen first.
   */
  private String []            strrc_mac_addresses;
  /**
   * These three fields are reset and refilled by m_validate_parameters for each rule, then read by
   * m_check_addresses before the next rule overwrites them.
   */
  private boolean              boc_must_be = false;
  private String               strc_mac_rulename = null;
  private String               strc_mac = null;

//----------------------------------------------------------------------------// 

  public mac_check()
  {
    dsc_fetcher = new mac_fetcher();
  }

//----------------------------------------------------------------------------//
   
  @Override
  public boolean m_run_check()
  {    
    Log.m_info(res_cc.m_load("\u0600"));

    try
    {
      // The addresses are fetched before the rules are parsed, so any fetch exception returns
      // false and the rule set is never examined.
      strrc_mac_addresses = dsc_fetcher.m_get_mac_addresses();
    }
    catch(Exception dsl_exc)
    {
      Log.m_error(res_cc.m_load("\u0608"), dsl_exc);
      return false;
    }      
    
    if(m_check_addresses(m_get_macrules()))
      return true;
      
    return false;
  }
  
//----------------------------------------------------------------------------//

  private boolean m_check_addresses(NodeList dsp_macrules_list) 
  {
    NodeList dsl_macrule_tags;
    boolean  bol_has_mac;
    boolean  bol_required_missing = false;
    
    for(int i = 0; i < dsp_macrules_list.getLength(); ++i)
    {
      if(dsp_macrules_list.item(i).getNodeType() != Node.ELEMENT_NODE)
        continue;
      // A rule element with no children at all, such as <macrule/>, throws below; one holding only
      // text passes and then throws in m_validate_parameters for lack of an address.
      dsl_macrule_tags = dsp_macrules_list.item(i).getChildNodes();
      
      // Every child element of the data node is treated as a rule.
      if(dsl_macrule_tags.getLength() == 0)
        throw new NullPointerException(res_cc.msgFormat(res_cc.m_load("\u1006"), new String[]{"macrules"}));
      
      if(!m_validate_parameters(dsl_macrule_tags))
      {
        Log.m_error(res_cc.m_load("\u0102"));
        return false;
      }
      
      // Example: a rule address "00-1a-2b-3c-4d-5e" matches a fetched "00-1A-2B-3C-4D-5E", since
      // the rule text is lower-cased and m_has_mac ignores case.
      bol_has_mac = m_has_mac(strc_mac);
    
      // A missing "must be" MAC is logged and remembered; the next rule is still evaluated.
      if(boc_must_be && !bol_has_mac)     
      {
        Log.m_error(res_cc.msgFormat(res_cc.m_load("\u0601"), new String[]{strc_mac}));
        bol_required_missing = true;
      }
      else if(!boc_must_be && bol_has_mac)
      {
        Log.m_error(res_cc.msgFormat(res_cc.m_load("\u0603"), new String[]{strc_mac}));
        return false;
      }
      else if(boc_must_be && bol_has_mac)
      {
        Log.m_info(res_cc.msgFormat(res_cc.m_load("\u0602"), new String[]{strc_mac}));
        // Returning here skips every later rule, so rules after a matched "must be" address are
        // not evaluated.
        return true;
      }
      else if(!boc_must_be && !bol_has_mac)
        Log.m_info(res_cc.msgFormat(res_cc.m_load("\u0604"), new String[]{strc_mac}));
      else    
      {
        Log.m_error(res_cc.msgFormat(res_cc.m_load("\u1009"), new String[]{"macrule"}));
        return false;
      }
    }
    
    // False when any "must be" MAC was missing.
    return (!bol_required_missing);
  }
   
//----------------------------------------------------------------------------// 
  
  private boolean m_validate_parameters(NodeList dsp_macrule_tags)
  {
    String  strl_tag;
    String  strl_value;
    
    // Resetting first keeps a rule from inheriting the previous rule's values; a rule with no
    // access tag counts as "must not".
    boc_must_be = false;
    strc_mac = null;
    strc_mac_rulename = null;
    
    if(dsp_macrule_tags.getLength() == 0)
      throw new NullPointerException(res_cc.msgFormat(res_cc.m_load("\u1009"), new String[]{"macrule"}));
      
    for(int im_j = 0; im_j < dsp_macrule_tags.getLength(); im_j++)
    {
      if(dsp_macrule_tags.item(im_j).getNodeType() != Node.ELEMENT_NODE)
        continue;
      strl_tag   = dsp_macrule_tags.item(im_j).getNodeName();
      strl_value = dsp_macrule_tags.item(im_j).getTextContent().toLowerCase();
           
      // Any access text without "must not", including "must be" or an empty value, makes this a
      // "must be" rule.
      if(strl_tag.equalsIgnoreCase("access"))
      {
        //macrule access value
        if(strl_value.contains("must not"))
          boc_must_be = false;
        else
          boc_must_be = true;            
      }  
      else if(strl_tag.equalsIgnoreCase("name"))
        strc_mac_rulename = strl_value;      
      else if(strl_tag.equalsIgnoreCase("macaddress"))
        strc_mac = strl_value;
      else
      {                  
        if(strc_mac_rulename != null)
          Log.m_error(res_cc.msgFormat(res_cc.m_load("\u100b"), new String[]{strl_tag, "macrule", strc_mac_rulename}));
        else
          Log.m_error(res_cc.msgFormat(res_cc.m_load("\u100a"), new String[]{strl_tag}));
          
        return false;              
      }
    }
    
    // A rule without a macaddress tag throws instead of returning false.
    if(strc_mac == null)
      throw new NullPointerException(res_cc.m_load("\u0605"));

    return true;  
  }

//----------------------------------------------------------------------------// 

  private NodeList m_get_macrules()
  {
    NodeList dsl_macrules_list;
    Node     dsl_data = m_get_data();
    
    if(dsl_data == null)
      throw new NullPointerException(res_cc.m_load("\u1005"));
      
    dsl_macrules_list = dsl_data.getChildNodes();

    if(dsl_macrules_list.getLength() == 0)
      throw new RuntimeException(res_cc.m_load("\u1007"));
    
    return dsl_macrules_list;
  }
   
//----------------------------------------------------------------------------// 

  private boolean m_has_mac(String strp_address)
  {
    for(String strl_address : strrc_mac_addresses)
    {
      // The rule address is the receiver, so it must be non-null, which m_validate_parameters
      // ensures by throwing otherwise.
      if(strp_address.equalsIgnoreCase(strl_address))
        return true;
    }

    return false;
  }

//----------------------------------------------------------------------------//  
 
}
