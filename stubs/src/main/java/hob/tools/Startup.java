/*
 * Stand-in for the maker's hob.tools.Startup, which no registry serves: the user and password that
 * a gateway connection is opened with.
 */
package hob.tools;

public class Startup {
	public String user;
	public String password;
}
