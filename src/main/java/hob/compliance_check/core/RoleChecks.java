/*
 * Builds one role's compliance checks from an XML node and runs them. The constructor reads the
 * node's direct children: "rolename" and "name" text fill the two fields, and each element inside
 * "rules" becomes a check from CheckerChoser that is handed its own element through m_set_data.
 * doChecks later runs those checks in document order.
 */
package hob.compliance_check.core;

import hob.compliance_check.lib.check;

import java.util.ArrayList;
import java.util.List;

import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

public class RoleChecks {

	private String roleName;
	private String name;

	private List<check> checks;
	
	public RoleChecks( Node node ){
		
		checks = new ArrayList<check>();
		
		NodeList childNodes = node.getChildNodes();
		Node childNode;
		for( int i=0; i < childNodes.getLength(); i++ ){
			childNode = childNodes.item(i);
			// Names are compared ignoring case. A repeated rolename or name keeps the last value,
			// several rules elements all add their checks, and absent ones leave the fields null.
			if( childNode.getNodeName().equalsIgnoreCase("rolename") ){
				roleName = childNode.getTextContent();
			}else if( childNode.getNodeName().equalsIgnoreCase("name") ){
				name= childNode.getTextContent();
			}else if( childNode.getNodeName().equalsIgnoreCase("rules") ){
				addRules(childNode);
			}
		}
	}	
	
	private void addRules( Node node ) {
		NodeList check_nodes = node.getChildNodes();
		for (int j = 0; j < check_nodes.getLength(); j++) {
			check currentCheck;
			Node check_node = check_nodes.item(j);
			// Text between the elements, such as indentation, is no check.
			if (check_node.getNodeType() != Node.ELEMENT_NODE) continue;
			
			// Every child element's name must be a known check tag, or construction fails with
			// IllegalArgumentException.
			currentCheck = CheckerChoser.getCheck(check_node.getNodeName());
			currentCheck.m_set_data(check_node);
			
			checks.add(currentCheck);
		}
	} // /addRules

	public String getRoleName() {
		return roleName;
	}
	
	public String getComplianceCheckName() {
		return name;
	}

	/**
	 * Stops at the first check whose m_run_check returns false, so later checks do not run; with
	 * no rules it returns true.
	 */
	public boolean doChecks(){
		for( check currentCheck : checks ){
			if(!currentCheck.m_run_check()){
				return false;
			}
		}
		return true;
	}

	@Override
	public String toString() {
		return "RoleChecks [roleName=" + roleName + ", name=" + name
				+ ", checks=" + checks + "]";
	}
}
