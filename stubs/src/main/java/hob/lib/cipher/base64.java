/*
 * Stand-in for the maker's hob.lib.cipher.base64, which no registry serves: hands on to
 * java.util.Base64.
 */
package hob.lib.cipher;

import java.nio.charset.StandardCharsets;
import java.util.Base64;

public class base64 {

	/**
	 * Decodes Base64 text; line breaks are allowed. The only option that callers pass, 4, means
	 * "don't gunzip": the data comes back as it was encoded.
	 */
	public static byte[] decode(String strp_text, int inp_options) {
		return Base64.getMimeDecoder().decode(strp_text.getBytes(StandardCharsets.US_ASCII));
	}

	public static String encodeBytes(byte[] byrp_data) {
		return Base64.getEncoder().encodeToString(byrp_data);
	}
}
