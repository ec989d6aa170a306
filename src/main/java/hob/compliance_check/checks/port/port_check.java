/*
 * Checks local TCP ports against rules read from the check's data node. m_run_check loads the rule
 * elements. For each one, m_validate_parameters stores the access mode and port text in fields,
 * the text is checked as an integer, and m_is_open tries to bind that port. The first rule whose
 * port state contradicts its access mode ends the run with false; true follows only when every
 * rule holds.
 */
package hob.compliance_check.checks.port;

import hob.compliance_check.lib.check;
import hob.compliance_check.resources.res_cc;
import hob.lib.logger.Log;

import java.io.IOException;
import java.net.ServerSocket;

import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

public class port_check extends check
{
  /**
   * Set by m_validate_parameters for each rule and read straight after in m_check_ports.
   */
  private boolean              boc_must_be = false;
  private String               strc_port_rulename = null;
  private String               strc_port = null;

//----------------------------------------------------------------------------//  
 
  @Override
  public boolean m_run_check() 
  {
    Log.m_info(res_cc.m_load("\u0700"));

    if(m_check_ports(m_get_portrules()))
      return true;
      
    return false;
  }

//----------------------------------------------------------------------------//
 
  private NodeList m_get_portrules()
  {
    NodeList dsl_list;
    Node     dsl_data = m_get_data();
    
    // Both failures are logged before throwing, and neither exception is caught in this class, so
    // it leaves m_run_check.
    if(dsl_data == null)
    {      
      Log.m_error(res_cc.m_load("\u1005"));
      throw new NullPointerException(res_cc.m_load("\u1005"));
    }
   
    dsl_list = dsl_data.getChildNodes();

    if(dsl_list.getLength() == 0)
    {
      Log.m_error(res_cc.m_load("\u1007"));
      throw new RuntimeException(res_cc.m_load("\u1007"));
    }
    
    return dsl_list;
  }
   
//----------------------------------------------------------------------------//
  
  private boolean m_check_ports(NodeList dsp_portrules_list)
  {
    NodeList dsl_portrule_tags;
    boolean bol_port_open;
    
    for(int i = 0; i < dsp_portrules_list.getLength(); ++i)
    {
      // Only element children are rules; whitespace text between them is skipped.
      if(dsp_portrules_list.item(i).getNodeType() != Node.ELEMENT_NODE)
        continue;
      dsl_portrule_tags = dsp_portrules_list.item(i).getChildNodes();
      
      if(dsl_portrule_tags.getLength() == 0)
        throw new NullPointerException(res_cc.msgFormat(res_cc.m_load("\u1006"), new String[]{"portrules"}));
        
      if(!m_validate_parameters(dsl_portrule_tags))
      {
        Log.m_error(res_cc.m_load("\u0102"));
        return false;
      }
        
      try 
      { 
        // This first parse only turns a non-numeric port such as "http" into a
        // NumberFormatException with a formatted message; that exception is not caught in this
        // class.
        Integer.parseInt(strc_port); 
      } 
      catch(NumberFormatException dsl_e) 
      { 
        throw new NumberFormatException(res_cc.msgFormat(res_cc.m_load("\u1012"), new String[]{strc_port})); 
      }      
      
      // A number outside 0 to 65535 makes the ServerSocket constructor throw
      // IllegalArgumentException, which m_is_open does not catch.
      bol_port_open = m_is_open(Integer.parseInt(strc_port));
      
      // Example: a "must be" rule for port 22 passes only if binding 22 fails, while a "must not"
      // rule for 8080 passes only if the bind succeeds.
      if(boc_must_be && !bol_port_open)
      {
        Log.m_error(res_cc.msgFormat(res_cc.m_load("\u0701"), new String[]{strc_port}));
        return false;
      }
      else if(boc_must_be && bol_port_open)
        Log.m_info(res_cc.msgFormat(res_cc.m_load("\u0702"), new String[]{strc_port}));
      else if(!boc_must_be && bol_port_open)
      {
        Log.m_error(res_cc.msgFormat(res_cc.m_load("\u0703"), new String[]{strc_port}));
        return false;
      }
      else if(!boc_must_be && !bol_port_open)
        Log.m_info(res_cc.msgFormat(res_cc.m_load("\u0704"), new String[]{strc_port}));
      else
      {
        Log.m_error(res_cc.msgFormat(res_cc.m_load("\u1009"), new String[]{"portrule"}));
        return false;
      }      
    }

    return true;
  }
    
//----------------------------------------------------------------------------// 
  
  private boolean m_validate_parameters(NodeList dsp_portrule_tags)
  {
    String  strl_tag;
    String  strl_value;
    
    if(dsp_portrule_tags.getLength() == 0)
      throw new NullPointerException(res_cc.msgFormat(res_cc.m_load("\u1008"), new String[]{"portrule"}));
      
    for(int im_j = 0; im_j < dsp_portrule_tags.getLength(); im_j++)
    {
      if(dsp_portrule_tags.item(im_j).getNodeType() != Node.ELEMENT_NODE)
        continue;
      strl_tag   = dsp_portrule_tags.item(im_j).getNodeName();
      strl_value = dsp_portrule_tags.item(im_j).getTextContent().toLowerCase();
           
      // Any access text without "must not", including "must be" or an empty value, yields a "must
      // be" rule.
      if(strl_tag.equalsIgnoreCase("access"))
      {
        //portrule access value
        if(strl_value.contains("must not"))
          boc_must_be = false;
        else
          boc_must_be = true;            
      }  
      else if(strl_tag.equalsIgnoreCase("name"))
        strc_port_rulename = strl_value;      
      else if(strl_tag.equalsIgnoreCase("port"))
        strc_port = strl_value;
      else
      {                  
        // An unknown tag rejects the whole rule set; the rule name appears in the message only if
        // its name tag came earlier.
        if(strc_port_rulename != null)
          Log.m_error(res_cc.msgFormat(res_cc.m_load("\u100b"), new String[]{strl_tag, "portrule", strc_port_rulename}));
        else
          Log.m_error(res_cc.msgFormat(res_cc.m_load("\u100a"), new String[]{strl_tag}));
          
        return false;              
      }
    }
    
    // A rule without a port tag throws rather than returning false.
    if(strc_port == null)
      throw new NullPointerException(res_cc.m_load("\u0705"));

    return true;  
  }

//----------------------------------------------------------------------------//
  
  // a port counts as open when it cannot be bound locally
  private boolean m_is_open(int imp_port) 
  {
    try 
    {
      // Any IOException while binding, whatever its cause, is reported as open; a successful bind
      // is closed at once and reported as not open.
      ServerSocket dsl_socket = new ServerSocket(imp_port);
      dsl_socket.setReuseAddress(true);
      dsl_socket.close();
      return false;
    } 
    catch (IOException e) 
    {
      return true;
    }
  }
  
//----------------------------------------------------------------------------//    
  
}
