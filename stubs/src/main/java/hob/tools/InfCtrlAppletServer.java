/*
 * Stand-in for the maker's hob.tools.InfCtrlAppletServer, which no registry serves: the type that
 * lib/service implements. Nothing calls a member of it.
 */
package hob.tools;

public interface InfCtrlAppletServer {
}
