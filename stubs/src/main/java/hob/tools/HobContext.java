/*
 * Stand-in for the maker's hob.tools.HobContext, which no registry serves: the locale that texts are
 * shown in.
 */
package hob.tools;

import java.util.Locale;

public class HobContext {
	public static Locale getLocale() {
		return Locale.getDefault();
	}
}
