/*
 * Abstract base for services: each subclass supplies start, check and stop, and sets its own name
 * and status for others to read through the getters. It extends Observable, so observers can be
 * attached, and holds a public string that callers set from outside.
 */
package hob.compliance_check.lib;

import hob.tools.InfCtrlAppletServer;

import java.util.Observable;

import org.w3c.dom.Node;

public abstract class service extends Observable implements InfCtrlAppletServer
{
   /**
    * Set by each service for itself.
    */
   protected String strc_servicename = null;
   /**
    * Values a service can report; the getter returns whatever the subclass last assigned.
    */
   public enum dsd_service_status
   {
      UKNOWN, NOT_ENABLED, NOT_INSTALLED, INIT, RUN, STOP
   };
   
   private Node dsc_data = null;
   /**
    * Set by each service as it starts and stops, starting at UKNOWN.
    */
   protected dsd_service_status dsc_status = dsd_service_status.UKNOWN;
   public String strc_wsp;
   
   public abstract void m_start();
   
   public abstract void m_check();
   
   public abstract void m_stop();

   public String m_get_strc_servicename()
   {
      return strc_servicename;
   }
   
   public dsd_service_status m_get_dsc_status()
   {
      return dsc_status;
   }
   
   /**
    * Stores the value as given, null included; the field is public, so it can also be set
    * directly.
    */
   public void m_set_strc_wsp(String strp_wsp)
   {
      strc_wsp = strp_wsp;
   }
}
