/*
 * Stand-in for the maker's logger (hob.lib.logger.Log), which no registry serves: writes each
 * message at or above the set level to standard output with its level.
 */
package hob.lib.logger;

public class Log {

	private static final String[] STRRC_LEVELS = { "debug", "info", "warning", "error" };

	/** Index into STRRC_LEVELS; messages under it are dropped. */
	private static int inc_level = 1;

	/**
	 * Sets the level by name: debug, info, warning or error. Any other text leaves it as it is.
	 */
	public static void m_set_loglevel(String strp_level) {
		for (int inl_i = 0; inl_i < STRRC_LEVELS.length; inl_i++) {
			if (STRRC_LEVELS[inl_i].equalsIgnoreCase(strp_level)) {
				inc_level = inl_i;
			}
		}
	}

	public static void m_debug(String strp_message) {
		m_write(0, strp_message, null);
	}

	/** Messages exchanged with the WSP, logged at debug level. */
	public static void m_debug_comm(String strp_message) {
		m_write(0, strp_message, null);
	}

	public static void m_info(String strp_message) {
		m_write(1, strp_message, null);
	}

	public static void m_warn(String strp_message) {
		m_write(2, strp_message, null);
	}

	public static void m_warn(String strp_message, Throwable dsp_throwable) {
		m_write(2, strp_message, dsp_throwable);
	}

	public static void m_error(String strp_message) {
		m_write(3, strp_message, null);
	}

	public static void m_error(String strp_message, Throwable dsp_throwable) {
		m_write(3, strp_message, dsp_throwable);
	}

	public static void m_error(Throwable dsp_throwable) {
		m_write(3, String.valueOf(dsp_throwable), dsp_throwable);
	}

	private static synchronized void m_write(int inp_level, String strp_message, Throwable dsp_throwable) {
		if (inp_level < inc_level) {
			return;
		}
		System.out.println("[" + STRRC_LEVELS[inp_level].toUpperCase() + "] " + strp_message);
		if (dsp_throwable != null) {
			dsp_throwable.printStackTrace(System.out);
		}
	}
}
