/*
 * Lists the host's hardware addresses as upper-case hexadecimal pairs joined by hyphens, one
 * string per network interface that reports an address; interfaces that report none are logged as
 * warnings and skipped.
 */
package hob.compliance_check.checks.mac;

import hob.compliance_check.resources.res_cc;
import hob.lib.logger.Log;

import java.net.NetworkInterface;
import java.util.ArrayList;
import java.util.Enumeration;
import java.util.List;

public class mac_fetcher implements mac_fetcher_if 
{ 
  @Override
  public String [] m_get_mac_addresses() throws Exception
  {
    byte []                          rby_mac;
    StringBuilder                    dsl_sb = null;
    List<String>                     dsl_v_macs = new ArrayList<String>();
    Enumeration<NetworkInterface>    dsl_enum_interfaces = NetworkInterface.getNetworkInterfaces();
    NetworkInterface                 dsl_interface;

    while(dsl_enum_interfaces.hasMoreElements())
    {
      dsl_interface = dsl_enum_interfaces.nextElement();
      
      if(dsl_interface == null)
      {
        Log.m_warn(res_cc.m_load("\u0606"));
        continue;     
      }
      
      rby_mac = dsl_interface.getHardwareAddress();                       
      
      if (rby_mac == null || rby_mac.length == 0) 
      {
        Log.m_warn(res_cc.m_load("\u0607"));
        continue;
      }
      
      dsl_sb = new StringBuilder();

      // format as XX-XX-XX-XX-XX-XX
      for (int i = 0; i < rby_mac.length; i++) 
      {
        // Example: bytes 0x00, 0x1A, 0xFF give "00-1A-FF"; %02X prints a negative byte as its
        // unsigned value, and no hyphen follows the last byte.
        dsl_sb.append(String.format("%02X%s", rby_mac[i], (i < rby_mac.length - 1) ? "-" : ""));
      }

      dsl_v_macs.add(dsl_sb.toString());
      Log.m_info(res_cc.msgFormat(res_cc.m_load("\u0609"), new String[]{dsl_sb.toString()}));
    } 
        
    // When no interface reports an address the array is empty and mac_check then finds no match
    // for any rule.
    return dsl_v_macs.toArray(new String[0]);
  }

//----------------------------------------------------------------------------// 
 
}
