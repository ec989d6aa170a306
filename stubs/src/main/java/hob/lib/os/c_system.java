/*
 * Stand-in for the maker's hob.lib.os.c_system, which no registry serves: tells the operating
 * system from the os.name property.
 */
package hob.lib.os;

public class c_system {

	private static String strc_os_name;

	static
	{ init(); }

	public static void init() {
		strc_os_name = System.getProperty("os.name", "").toLowerCase();
	}

	public static boolean is_os_windows() {
		return strc_os_name.startsWith("windows");
	}

	public static boolean is_os_linux() {
		return strc_os_name.contains("linux");
	}

	public static boolean is_os_unix() {
		return strc_os_name.contains("nix") || strc_os_name.contains("aix") || strc_os_name.contains("sunos")
				|| strc_os_name.contains("bsd") || strc_os_name.contains("mac os x");
	}
}
