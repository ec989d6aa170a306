package hob.compliance_check.lib;

import org.w3c.dom.Node;

public abstract class check
{
   /**
    * Stays null until m_set_data runs; subclasses read it through m_get_data.
    */
   private Node dsc_data = null;

   /**
    * Run check function call for the check.
    */
   public abstract boolean m_run_check();

   public void m_set_data(Node dsp_data)
   {
      this.dsc_data = dsp_data;
   }

   protected Node m_get_data()
   {
      return this.dsc_data;
   }
}
