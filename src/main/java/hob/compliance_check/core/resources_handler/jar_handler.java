/*
 * Declares an empty class marked deprecated, with no fields or methods.
 */
package hob.compliance_check.core.resources_handler;

@Deprecated
public class jar_handler
{
}
