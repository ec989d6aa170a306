/*
 * Supplies process_check with the current process listing as a list of strings.
 */
package hob.compliance_check.checks.process;

import java.util.ArrayList;

public interface process_fetcher_if
{
  ArrayList<String> m_get_processes();
}
