/*
 * Produces a lower-cased process listing with one string per output line. On Windows it copies a
 * bundled script into the temporary directory and runs it with wscript. It waits for the script,
 * reads process_list.txt from that directory, and deletes both files in the finally block. On
 * Linux or Unix it reads the standard output of "ps aux". Exceptions inside the try are logged and
 * the lines collected so far are returned.
 */
package hob.compliance_check.checks.process;

import hob.compliance_check.resources.res_cc;
import hob.lib.logger.Log;
import hob.lib.os.c_system;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileOutputStream;
import java.io.FileReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.util.ArrayList;

public class process_fetcher implements process_fetcher_if
{
  @Override
  public ArrayList<String> m_get_processes()
  {
    // Other operating systems skip both branches and receive this empty list.
    ArrayList<String>       dsl_process_list = new ArrayList<String>(50);
    Process                 dsl_process = null;
    File                    dsl_tmpfile =  null;
    String                  strl_output_path = null;  
    
    try
    {
      if(c_system.is_os_windows())
      {
        String strl_script_path = System.getProperty("java.io.tmpdir") + File.separator + "process_win.vbs";
        strl_output_path = System.getProperty("java.io.tmpdir") + File.separator + "process_list.txt";  
  
        dsl_tmpfile = new File(strl_script_path); 
        dsl_process = m_execute_windows_script(dsl_tmpfile, strl_output_path);   
      
        m_read_results(dsl_process, strl_output_path, dsl_process_list);
        
      }
      else if(c_system.is_os_linux() || c_system.is_os_unix())
      {
        // The first line of ps aux output is its column header, so it is added to the list as
        // well.
        dsl_process = Runtime.getRuntime().exec("ps aux");    
        
        BufferedReader stdInput = new BufferedReader(new InputStreamReader(dsl_process.getInputStream()));
        String s = null;
        while ((s = stdInput.readLine()) != null) 
        {
          dsl_process_list.add(s.toLowerCase());
        }     
        stdInput.close();
        // The output is read to its end before waitFor, so the process cannot stall on a full
        // output pipe.
        dsl_process.waitFor();
      }  
    }
    catch(Exception dsl_exc)
    {
      Log.m_error(res_cc.m_load("\u0801"));
      dsl_exc.printStackTrace();
      return dsl_process_list;
    }
    finally
    {
      // The finally block runs after success and after the catch alike, so the temporary files are
      // removed in both cases.
      if(c_system.is_os_windows())
      {
        File dsl_file = new File(strl_output_path);
        m_delete_files(dsl_file, dsl_tmpfile);
      }          
    }
    
    return dsl_process_list;  
  } 
  
//----------------------------------------------------------------------------//  
  
  public void m_read_results(Process dsp_process, String strp_output_path, ArrayList<String> dsp_process_list)
  {
    if(dsp_process != null)
    {  
      BufferedReader dsl_buffer = null;
    
      try 
      {  
        // Waiting for the script to exit before opening the output file delays the read until the
        // script has finished; an interrupt skips the read and leaves the list unchanged.
        dsp_process.waitFor();
          
        dsl_buffer = new BufferedReader(new FileReader(strp_output_path));
          
        String strl_line = null;
          
        while((strl_line = dsl_buffer.readLine()) != null)
          dsp_process_list.add(strl_line.toLowerCase());
          
        dsl_buffer.close();
      }
      catch (IOException dsl_e)
      {
        Log.m_error(res_cc.m_load("\u0801"));
        dsl_e.printStackTrace();
      }     
      catch(InterruptedException dsl_e)
      { 
        dsl_e.printStackTrace();      
      }
    }  
  }
  
//---------------------------------------------------------------------------// 
  
  private Process m_execute_windows_script(File dsp_tmpfile, String strp_output_path) throws Exception
  {
    Process                 dsl_process = null;
    // The resource path is relative, so it resolves against this class's package.
    InputStream             dsl_in_stream = this.getClass().getResourceAsStream("scripts/process_win.vbs");
    // The temp file is created or overwritten here; wscript later gets it in an argument array, so
    // a path with spaces stays one argument.
    OutputStream            dsl_out_stream = new FileOutputStream(dsp_tmpfile);
    byte[] 		            abyl_buf = new byte[8192];
    int 		                iml_len;
      
    // copy internal vbs to external temp file to execute     
    try
    {
      while((iml_len = dsl_in_stream.read(abyl_buf)) != -1)
        dsl_out_stream.write(abyl_buf, 0, iml_len);
    }
    finally
    {
      dsl_out_stream.close();
      dsl_in_stream.close();
    }
      
    // execute the vbs
    dsl_process = Runtime.getRuntime().exec(new String[]{"wscript", dsp_tmpfile.getPath()}); 
    
    return dsl_process;       
  }
  
//---------------------------------------------------------------------------// 
  
  private void m_delete_files(File dsp_file, File dsp_tmpfile)
  {
    // A failed delete is only debug-logged, and the fixed names mean the next Windows run
    // overwrites the leftover file.
    if(!dsp_tmpfile.delete())
      Log.m_debug(res_cc.msgFormat(res_cc.m_load("\u030e"), new String[]{dsp_tmpfile.getName()}));
     
    if(!dsp_file.delete())
      Log.m_debug(res_cc.msgFormat(res_cc.m_load("\u030e"), new String[]{dsp_file.getName()}));
  }
  
//----------------------------------------------------------------------------//

}
