/*
 * Stand-in for the WSP, the gateway that the compliance check talks to, which can't be had here.
 * Start it as: java -cp target/compliance_check.jar hob.wsp.wsp_server PORT CONFIG.xml
 * It listens on 127.0.0.1:PORT only. For each connection it reads one message (the nhasn length,
 * then the XML), prints it, and answers by the message's <state>: GET_CONFIG gets CONFIG.xml as it
 * is; any other state gets an empty answer (length 0).
 */
package hob.wsp;

import hob.lib.cipher.nhasn;

import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class wsp_server {

	private static final Pattern DSC_STATE = Pattern.compile("<state>([^<]*)</state>");

	private final ServerSocket dsc_server;
	private final String strc_config;

	/** Every message received, in order. */
	public final List<String> dsc_received = Collections.synchronizedList(new ArrayList<String>());

	/**
	 * @param inp_port the port on 127.0.0.1; 0 takes a free one.
	 * @param strp_config the configuration sent for GET_CONFIG.
	 */
	public wsp_server(int inp_port, String strp_config) throws IOException {
		dsc_server = new ServerSocket(inp_port, 50, InetAddress.getByName("127.0.0.1"));
		strc_config = strp_config;
	}

	public int m_get_port() {
		return dsc_server.getLocalPort();
	}

	/** Serves one connection after another until the server socket is closed. */
	public void m_serve() {
		while (!dsc_server.isClosed()) {
			try (Socket dsl_sock = dsc_server.accept()) {
				m_answer(dsl_sock);
			} catch (IOException dsl_e) {
				if (!dsc_server.isClosed()) {
					System.out.println("WSP: connection failed: " + dsl_e);
				}
			}
		}
	}

	public void m_close() throws IOException {
		dsc_server.close();
	}

	private void m_answer(Socket dsp_sock) throws IOException {
		DataInputStream dsl_in = new DataInputStream(dsp_sock.getInputStream());
		ByteArrayOutputStream dsl_prefix = new ByteArrayOutputStream();
		int inl_byte;
		do {
			inl_byte = dsl_in.readUnsignedByte();
			dsl_prefix.write(inl_byte);
		} while (inl_byte >= 0x80);
		int inl_len = nhasn.m_nhasn_to_int(dsl_prefix.toByteArray());
		if (inl_len < 0) {
			throw new IOException("invalid length prefix");
		}
		byte[] byrl_message = new byte[inl_len];
		dsl_in.readFully(byrl_message);
		String strl_message = new String(byrl_message, StandardCharsets.UTF_8);
		System.out.println("WSP received: " + strl_message);
		dsc_received.add(strl_message);

		Matcher dsl_state = DSC_STATE.matcher(strl_message);
		String strl_answer = dsl_state.find() && dsl_state.group(1).equals("GET_CONFIG") ? strc_config : "";
		byte[] byrl_answer = strl_answer.getBytes(StandardCharsets.UTF_8);
		OutputStream dsl_out = dsp_sock.getOutputStream();
		dsl_out.write(nhasn.m_int_to_nhasn(byrl_answer.length));
		dsl_out.write(byrl_answer);
		dsl_out.flush();
	}

	public static void main(String[] strrp_args) throws IOException {
		if (strrp_args.length != 2) {
			System.out.println("Usage: java -cp target/compliance_check.jar hob.wsp.wsp_server PORT CONFIG.xml");
			System.exit(2);
		}
		String strl_config = new String(Files.readAllBytes(Paths.get(strrp_args[1])), StandardCharsets.UTF_8);
		wsp_server dsl_server = new wsp_server(Integer.parseInt(strrp_args[0]), strl_config);
		System.out.println("WSP listening on 127.0.0.1:" + dsl_server.m_get_port());
		dsl_server.m_serve();
	}
}
