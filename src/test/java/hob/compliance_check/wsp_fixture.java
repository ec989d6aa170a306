package hob.compliance_check;

import hob.wsp.wsp_server;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.util.Base64;
import java.util.zip.GZIPOutputStream;

/**
 * The stand-in WSP serving a configuration on a free loopback port for one test, and the
 * certificate parameters in the form that the command line takes them.
 */
public class wsp_fixture implements AutoCloseable {

	public final wsp_server dsc_server;

	public wsp_fixture(String strp_config) throws IOException {
		dsc_server = new wsp_server(0, strp_config);
		Thread dsl_thread = new Thread(dsc_server::m_serve);
		dsl_thread.setDaemon(true);
		dsl_thread.start();
	}

	@Override
	public void close() throws IOException {
		dsc_server.m_close();
	}

	/** The text gzipped, then Base64-encoded. */
	public static String m_cert(String strp_text) throws IOException {
		ByteArrayOutputStream dsl_bytes = new ByteArrayOutputStream();
		try (GZIPOutputStream dsl_gzip = new GZIPOutputStream(dsl_bytes)) {
			dsl_gzip.write(strp_text.getBytes("UTF-8"));
		}
		return Base64.getEncoder().encodeToString(dsl_bytes.toByteArray());
	}

	/** A full valid command line for the given port and user. */
	public static String[] m_args(int inp_port, String strp_user) throws IOException {
		return new String[] { "-n127.0.0.1", "-p" + inp_port, "-u" + strp_user, "-wticket42",
				"-cdb" + m_cert("cdb"), "-cfg" + m_cert("cfg"), "-pwd" + m_cert("pwd") };
	}
}
