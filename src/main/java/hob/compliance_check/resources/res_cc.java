package hob.compliance_check.resources;

import hob.lib.logger.Log;
import hob.tools.CHM;
import hob.tools.HobContext;

import java.text.MessageFormat;
import java.util.Hashtable;
import java.util.Locale;
import java.util.MissingResourceException;
import java.util.ResourceBundle;

public class res_cc
{
   protected static Hashtable dsc_resTable = null;
   private static ResourceBundle ds_res = null;

   //**********************************************************************************
   // INIT
   //**********************************************************************************

   static
   { init(); }

   /**
    * Runs once from the static block; if the bundle is missing the error is only logged and ds_res
    * stays null.
    */
   public static void init()
   {

      try
      {
         ds_res =  getResourceBundle("hob.compliance_check.resources.res_cc", null);
      }
      catch(MissingResourceException dsl_exc)
      {
         Log.m_error("No resources found.");
      }
   }

   public static String m_load(String strp_ref)
   {
      return CHM.getResourceString(ds_res, strp_ref);
   }

   //**********************************************************************************
   // Format message for patterns
   //**********************************************************************************
   public static final String msgFormat(String strp_pattern, Object[] dspr_msgArgs)
   {
      String strl_msg;
      try
      {
         // Create a MessageFormat object using the default locale
         MessageFormat dsl_msgFmt = new MessageFormat(strp_pattern);

         // Format the string using message args
         strl_msg = dsl_msgFmt.format(dspr_msgArgs);
      }
      catch(Exception dsl_e)
      {
         // Any formatting failure, such as an unbalanced brace in the pattern, returns the raw
         // pattern instead of throwing.
         strl_msg = strp_pattern; // return not formatted message
         Log.m_warn("CHM - msgFormat(): Error formatting string", dsl_e);
      }

      return strl_msg;
   }

   ///////////////////////////////
   // Fetches resources bundles
   ///////////////////////////////
   public static ResourceBundle getResourceBundle(String strp_resName, Locale dsp_locale)
      throws MissingResourceException
   {
      // Bundles are cached under the base name plus "_" and the language code only, so country and
      // variant are ignored.
      ResourceBundle bundle; // bundle of resources
      Class resClass; // used to check for resources
      String strl_suffix;
   
      //////////////////////////////////////
      // If not done, create already loaded resources table
      //////////////////////////////////////
      if (dsc_resTable == null)
         dsc_resTable = new Hashtable();
   
      //////////////////////////////////////
      // If no locale is provided, substitute default
      //////////////////////////////////////
      if (dsp_locale == null)
         dsp_locale = HobContext.getLocale();
   
      // create the suffix with the locale
      strl_suffix = "_" + dsp_locale.getLanguage();
   
      Log.m_info("ResFile: " + strp_resName + strl_suffix);
   
      // see if the resource file has already been loaded
      if ((bundle = (ResourceBundle) dsc_resTable.get(strp_resName + strl_suffix)) == null)
      {
         // check to see if resource is there
         resClass = null;
         bundle = null;
   
         // When the class is missing, the lookup falls back to the default locale's language, then
         // to English. With French requested and German as default, fr falls to de and de falls to
         // en.
         try
         {
            resClass = Class.forName(strp_resName + strl_suffix);
         }
         // if resources not found (will throw exception if not)
         catch(ClassNotFoundException dspl_e)
         {
            // If English language
            if (dsp_locale.getLanguage().equals(Locale.ENGLISH.getLanguage()))
            {
               // English is the last fallback, so a missing English class ends the recursion with
               // an exception.
               Log.m_error("Resources not found (" + strp_resName + ")");
               throw new MissingResourceException("Resources not found (" + strp_resName + ")", strp_resName, "");
            }
   
            // If default language
            else
               if (dsp_locale.getLanguage().equals(Locale.getDefault().getLanguage()))
               {
                  // Substitute with English file
                  bundle = res_cc.getResourceBundle(strp_resName, Locale.ENGLISH);
                  Log.m_info("Substituting " + strp_resName + "_" + Locale.ENGLISH.getLanguage() + " for " + strp_resName + strl_suffix);
               }
   
               else
               {
                  // Substitute with default language file
                  bundle = res_cc.getResourceBundle(strp_resName, Locale.getDefault());
                  Log.m_info("Substituting " + strp_resName + "_" + Locale.getDefault().getLanguage() + " for " + strp_resName + strl_suffix);
               }
         }
   
         // Still null only when Class.forName succeeded; a fallback bundle skips instantiation.
         if (bundle == null)
         {
            try
            {
               // instantiate the resource class
               bundle = (ResourceBundle) resClass.newInstance();
            }
            catch(Throwable dspl_e) // including Error
            {
               // Any Throwable from instantiation, errors included, surfaces as
               // MissingResourceException.
               throw new MissingResourceException("Corrupted resources", strp_resName, "");
            }
         }
   
         // store resource
         dsc_resTable.put(strp_resName + strl_suffix, bundle);
         // A fallback bundle is also stored under the requested suffix, so later calls skip the
         // class lookup.
         Log.m_info("Loaded resources " + strp_resName + strl_suffix + " (" + dsp_locale.getDisplayLanguage() + ")");
      }
   
      return (bundle); // return the resource that was created
   }

}
