package hob.compliance_check.core;

import hob.compliance_check.resources.res_cc;
import hob.lib.cipher.base64;
import hob.lib.logger.Log;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.EOFException;
import java.util.zip.GZIPInputStream;

/**
 * Class that manages all available parameters from the CLI.
 * 
 */
@SuppressWarnings("javadoc")
public class compl_parameters
{
    /*############################## FIELDS ###############################*/

    /**
     * Flag that determines if all required parameters were given.
     */
    private boolean boc_configuration_valid = true;
    
    /*
     * Variables we need to store all given parameters from CLI.
     */ 
    private String strc_cert_cdb = null;
    private String strc_cert_cfg = null;
    private String strc_cert_pwd = null;
    private String strc_wsp_hostname = null;
    private int inc_wsp_port = -1;
    private String strc_username = null;
    private String strc_sessionticket = null;
    
    /*
     * Variables we need to store all given parameters, after decoding and
     * unzipping.
     */ 
    private byte[] byrc_cert_cdb = null;
    private byte[] byrc_cert_cfg = null;
    private byte[] byrc_cert_pwd = null;
    
    private String strc_startup_xml = null;
    private String strc_props_file = null;
    private String strc_r = null;
    private String strc_lib_url = null;

    /*
     * The long forms that the help lists, each with the short option it stands
     * for. The value follows '=', so "--wsp-port=8443" is read as "-p8443".
     */
    private static final String[][] strrrc_long_options = {
        {"--loglevel=", "-m"}, {"--cert-cdb=", "-cdb"}, {"--cert-cfg=", "-cfg"},
        {"--cert-pwd=", "-pwd"}, {"--wsp-hostname=", "-n"}, {"--wsp-port=", "-p"},
        {"--username=", "-u"}, {"--sessionticket=", "-w"}, {"--startup-xml=", "-s"},
        {"--props-file=", "-q"}, {"--lib-url=", "-l"}};

    /*################################ METHODS ##############################*/

    public void m_set_strc_cert_cdb(String strp_parameter)
    {
        this.strc_cert_cdb = strp_parameter;
    }

    public void m_set_strc_cert_cfg(String strp_parameter)
    {
        this.strc_cert_cfg = strp_parameter;
    }

    public void m_set_strc_cert_pwd(String strp_parameter)
    {
        this.strc_cert_pwd = strp_parameter;
    }

    public void m_set_strc_wsp_hostname(String strp_parameter)
    {
        this.strc_wsp_hostname = strp_parameter;
    }

    public void m_set_inc_wsp_port(int imp_parameter)
    {
        this.inc_wsp_port = imp_parameter;
    }
    
    public void m_set_strc_username(String strp_parameter)
    {
        this.strc_username = strp_parameter;
    }

    public void m_set_strc_sessionticket(String strp_parameter)
    {
        this.strc_sessionticket = strp_parameter;
    }
    
    public void m_set_byrc_cert_cdb(byte[] byrp_parameter)
    {
        this.byrc_cert_cdb = byrp_parameter;
    }

    public void m_set_byrc_cert_cfg(byte[] byrp_parameter)
    {
        this.byrc_cert_cfg = byrp_parameter;
    }

    public void m_set_byrc_cert_pwd(byte[] byrp_parameter)
    {
        this.byrc_cert_pwd = byrp_parameter;
    }

    public void m_set_strc_startup_xml(String strp_parameter)
    {
        this.strc_startup_xml = strp_parameter;
    }

    public void m_set_strc_props_file(String strp_parameter)
    {
        this.strc_props_file = strp_parameter;
    }

    public void m_set_strc_r(String strp_parameter)
    {
        this.strc_r = strp_parameter;
    }

    public void m_set_strc_lib_url(String strp_parameter)
    {
        this.strc_lib_url = strp_parameter;
    }

    public String m_get_strc_cert_cdb()
    {
        return this.strc_cert_cdb;
    }

    public String m_get_strc_cert_cfg()
    {
        return this.strc_cert_cfg;
    }

    public String m_get_strc_cert_pwd()
    {
        return this.strc_cert_pwd;
    }

    public String m_get_strc_wsp_hostname()
    {
        return this.strc_wsp_hostname;
    }

    public int m_get_inc_wsp_port()
    {
        return this.inc_wsp_port;
    }
    
    public String m_get_strc_username()
    {
        return this.strc_username;
    }

    public String m_get_strc_sessionticket()
    {
        return this.strc_sessionticket;
    }
    
    public byte[] m_get_byrc_cert_cdb()
    {
        return this.byrc_cert_cdb;
    }

    public byte[] m_get_byrc_cert_cfg()
    {
        return this.byrc_cert_cfg;
    }

    public byte[] m_get_byrc_cert_pwd()
    {
        return this.byrc_cert_pwd;
    }
    
    /**
     * Check all parameters that were passed from command line. 
     * @param strrp_args all parameters that were passed from command line.
     * @return true if all required parameters were found and could be decoded
     * and uncompressed. Else false. 
     */
    public boolean m_check_parameters(String[] strrp_args)
    {
        /* 
         * help parameter will be the default. Return false, to indicate that
         *  we will have to terminate after this message. 
         */
        if(strrp_args.length==0)
        {
            // With no arguments, only the usage text is shown, and false tells the caller to
            // terminate.
            this.m_show_help(null);
            return false;
        }

        // Options are matched by prefix, and the value follows with no separator. For example,
        // "-p8443" gives port 8443 and "-cdbABC" gives "ABC". Branch order matters: "-p" is tested
        // before "-pwd" and must exclude it. Help and version output do not end the loop.
        for(int iml = 0; iml < strrp_args.length; iml++)
        {
            String strl_p = strrp_args[iml];
            for(String[] strrl_long : strrrc_long_options)
            {
                if(strl_p.startsWith(strrl_long[0]))
                    strl_p = strrl_long[1] + strl_p.substring(strrl_long[0].length());
            }
            if(strl_p.startsWith("-h") || strl_p.startsWith("--help"))
            {
                this.m_show_help(null);
            } else if(strl_p.startsWith("--version"))
            {
                this.m_show_version();
            } else if(strl_p.startsWith("-m"))
            {
                // The log level changes at once, so it already applies to messages logged while
                // the remaining arguments are handled.
                String strl_split = strl_p.substring(2);
                Log.m_set_loglevel(strl_split);
            } else if(strl_p.startsWith("-p") && !strl_p.startsWith("-pwd"))
            {
                String strl_split = strl_p.substring(2);
                // A non-numeric value such as "-pabc" unsets the port, and it is reported
                // below like a missing port.
                try
                {
                    this.m_set_inc_wsp_port(Integer.parseInt(strl_split));
                } catch(NumberFormatException e)
                {
                    this.m_set_inc_wsp_port(-1);
                }
            } else if(strl_p.startsWith("-n"))
            {
                String strl_split = strl_p.substring(2);
                this.m_set_strc_wsp_hostname(strl_split);
            } else if(strl_p.startsWith("-s"))
            {
                // Unlike the other options, "-s", "-q", "-r" and "-l" keep the whole argument,
                // prefix included.
                this.m_set_strc_startup_xml(strl_p);
            } else if(strl_p.startsWith("-q"))
            {
                this.m_set_strc_props_file(strl_p);
            } else if(strl_p.startsWith("-r"))
            {
                this.m_set_strc_r(strl_p);
            } else if(strl_p.startsWith("-l"))
            {
                this.m_set_strc_lib_url(strl_p);
            } else if(strl_p.startsWith("-u"))
            {
                String strl_split = strl_p.substring(2);
                this.m_set_strc_username(strl_split);
            } else if(strl_p.startsWith("-w"))
            {
                String strl_split = strl_p.substring(2);
                this.m_set_strc_sessionticket(strl_split);
            } else if(strl_p.startsWith("-cdb"))
            {
                String strl_split = strl_p.substring(4);
                this.m_set_strc_cert_cdb(strl_split);
            } else if(strl_p.startsWith("-cfg"))
            {
                String strl_split = strl_p.substring(4);
                this.m_set_strc_cert_cfg(strl_split);
            } else if(strl_p.startsWith("-pwd"))
            {
                String strl_split = strl_p.substring(4);
                this.m_set_strc_cert_pwd(strl_split);
            } else
            {
                // An unknown argument ends parsing at once, and the arguments after it are not
                // read.
                this.m_show_help("Unknown parameter '" + strl_p + "' found");
                return false;
            }
        }

        /*
         * Check all parameters if they are not null or 0 length.
         */
        this.m_check_parameter(this.m_get_strc_cert_cdb(), "cert-cdb");
        this.m_check_parameter(this.m_get_strc_cert_cfg(), "cert-cfg");
        this.m_check_parameter(this.m_get_strc_cert_pwd(), "cert-pwd");
        this.m_check_parameter(this.m_get_strc_wsp_hostname(), "wsp-hostname");
        
        // A port outside 1..65535, including the initial -1 when "-p" was never given, is reported
        // like a missing parameter.
        if(this.m_get_inc_wsp_port()<1 || this.m_get_inc_wsp_port()>65535)
            this.m_check_parameter(null, "wsp-port");
        
        this.m_check_parameter(this.m_get_strc_username(), "username");
        this.m_check_parameter(this.m_get_strc_sessionticket(), "sessionticket");
        
        
        // Decoding starts only when every required parameter is present.
        if(!this.boc_configuration_valid)
        {
            Log.m_error(res_cc.m_load("P"));
            return false;
        }
        
        /* Decode and unzip cert_cdb, cert_cfg, cert_pwd */
        try
        {
            Log.m_info(res_cc.m_load("R"));

            /* 
             * Base64-decode the parameters in the first step. 
             */
            this.m_set_byrc_cert_cdb(base64.decode(this.m_get_strc_cert_cdb(),  
                                      4));

            this.m_set_byrc_cert_cfg(base64.decode(this.m_get_strc_cert_cfg(),  
                                      4));
            
            this.m_set_byrc_cert_pwd(base64.decode(this.m_get_strc_cert_pwd(),  
                                      4));
            
            Log.m_info(res_cc.m_load("S"));

            /*
             * Perform the GZIPInputStream to get the uncompressed version
             */
            this.m_set_byrc_cert_cdb(this.m_unzip(this.m_get_byrc_cert_cdb()));
            
            this.m_set_byrc_cert_cfg(this.m_unzip(this.m_get_byrc_cert_cfg()));
            
            this.m_set_byrc_cert_pwd(this.m_unzip(this.m_get_byrc_cert_pwd()));
            
        } catch(Exception e)
        {
            Log.m_error(res_cc.m_load("T"));
            e.printStackTrace();
            return false;
        }

        return true;
    }
    
    /**
     * Check if the given parameter is set; if not, output an error message
     * and mark the configuration as invalid.
     * @param strp_value value of the parameter that should be checked.
     * @param strp_param written name of the parameter that should be checked.
     */
    private void m_check_parameter(String strp_value, String strp_param)
    {
        // An empty string counts as missing, the same as null.
        if(strp_value == null || strp_value.isEmpty())
		{
            Log.m_error(
                    res_cc.msgFormat(
                    res_cc.m_load("Q"), new String[]
                    {strp_param}));
			// Nothing in this class sets the flag back to true, so one missing parameter makes the
			// whole configuration invalid for this instance.
			this.boc_configuration_valid = false;
		}
    }
    
    
    /**
     * Method that displays a help message that will be shown if any error got
     * discovered or the corresponding help parameter (-h | --help) is used.
     */
    private void m_show_help(String strp_message)
    {
        System.out.println(
            "Usage:\n" +
            "-h| --help\t\t\t Shows this help message.\n" +
            "-m| --loglevel\t\t\t The loglevel to use. [debug|info|warning|" +
                "error]\n" +
            "  | --version\t\t\t Shows the version information."+
            "\n" +
            "-cdb| --cert-cdb\t\t The client certificate database\n" +
            "\t\t\t\t\t (gzipped + base64 file content).\n" +
            "-cfg | --cert-cfg\t\t The client certificate config\n" +
            "\t\t\t\t\t (gzipped + base64 file content).\n" +
            "-pwd | --cert-pwd\t\t The client certificate password\n" +
            "\t\t\t\t\t (gzipped + base64 file content).\n" +
            "-n | --wsp-hostname\t\t The hostname of the WebSecureProxy server."+
                "\n" +
            "-p | --wsp-port\t\t\t The port of the WebSecureProxy server."+
                "\n" +
            "-u | --username\t\t\t The username we will use for the connection."+
                "\n" +
            "-w | --sessionticket\t\t The sessionticket we will use for the connection."+
                "\n" +
            "-s | --startup-xml\t\t Startup XML-file for Control-Applet."+
                "\n" +
            "-q | --props-file\t\t The port of the WebSecureProxy server."+
                "\n" +
	        "-r | \n" +
            "-l | --lib-url\t\t\t URL-root for Compliance-Check JWS.");
        
        // The usage text is always printed. The extra message is logged only when one is given.
        if(strp_message!=null)
            Log.m_error(res_cc.msgFormat(res_cc.m_load("\u1015"),
                                          new String[]
           {strp_message}));
        
    }
    
    private void m_show_version()
    {
        System.out.println("Version: 1.1-7595M");
        System.out.println("On: 2017-09-21 11:37 AM");
    }
    
    /**
     * GZIP-uncompress the given byte array.
     * @param byrp_data GZIP-compressed byte array.
     * @return  GZIP-uncompresses byte array.
     * @throws Exception If an error occurred while uncompressing.
     */
    private byte[] m_unzip(byte[] byrp_data) throws Exception
    {
        // Empty input throws instead of yielding an empty array, so m_check_parameters treats it
        // as a failed conversion.
        if(byrp_data == null || byrp_data.length==0) 
            throw new Exception(res_cc.m_load("\u1005"));
        
        GZIPInputStream dsl_in = new GZIPInputStream(
                new ByteArrayInputStream(byrp_data));
        ByteArrayOutputStream dsl_out = new ByteArrayOutputStream();
        
        Log.m_info(res_cc.m_load("U"));
        try
        {
            byte[] byrl_buffer = new byte[1024];
            int inl_read_count;
            // The data is read in 1024-byte chunks until the stream reports its end with -1.
            while((inl_read_count = dsl_in.read(byrl_buffer)) != -1)
                dsl_out.write(byrl_buffer, 0, inl_read_count);
        } catch(EOFException e)
        {
        }
        
        dsl_in.close();
        dsl_out.close();
        
        // Calling toByteArray after close is valid, because closing a ByteArrayOutputStream has no
        // effect.
        return dsl_out.toByteArray();
    }
    
    /**
     * Return a String[] that contains all available launch parameters for the
     * ControlAppletServer application.
     * @return  a String[] that contains all available launch parameters for the
     * ControlAppletServer application.
     */
    public String[] m_get_dsg_ctrlappl_srv_param()
    {
       // The order of the entries is fixed: startup XML, props file, r, lib URL. An option that
       // was not given leaves a null entry.
       String[] strrl_param =
       {
           this.strc_startup_xml,
           this.strc_props_file,
           this.strc_r,
           this.strc_lib_url
       };
       
       return strrl_param;
    }
}
