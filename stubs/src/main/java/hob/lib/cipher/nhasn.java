/*
 * Stand-in for the maker's hob.lib.cipher.nhasn, which no registry serves: the length prefix of a
 * message, 7 bits a byte, most significant first, the high bit set on every byte but the last.
 */
package hob.lib.cipher;

public class nhasn {

	public static byte[] m_int_to_nhasn(int inp_value) {
		int inl_len = 1;
		for (int inl_rest = inp_value >>> 7; inl_rest != 0; inl_rest >>>= 7) {
			inl_len++;
		}
		byte[] byrl_out = new byte[inl_len];
		for (int inl_i = inl_len - 1; inl_i >= 0; inl_i--) {
			byrl_out[inl_i] = (byte) ((inp_value & 0x7F) | (inl_i < inl_len - 1 ? 0x80 : 0));
			inp_value >>>= 7;
		}
		return byrl_out;
	}

	/**
	 * Reads a prefix from the start of the array; bytes after its last one are ignored.
	 * @return the length, or -1 where the array holds no whole prefix or one too large for an int.
	 */
	public static int m_nhasn_to_int(byte[] byrp_nhasn) {
		long ill_value = 0;
		for (int inl_i = 0; byrp_nhasn != null && inl_i < byrp_nhasn.length; inl_i++) {
			ill_value = (ill_value << 7) | (byrp_nhasn[inl_i] & 0x7F);
			if (ill_value > Integer.MAX_VALUE) {
				return -1;
			}
			if ((byrp_nhasn[inl_i] & 0x80) == 0) {
				return (int) ill_value;
			}
		}
		return -1;
	}
}
