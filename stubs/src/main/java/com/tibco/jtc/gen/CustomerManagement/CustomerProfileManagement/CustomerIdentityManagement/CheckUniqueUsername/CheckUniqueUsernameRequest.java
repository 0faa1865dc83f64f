/*
 * Stand-in for the integration bus request class CheckUniqueUsernameRequest: its payload is the XMLBeans type
 * CheckUniqueUsernameRequestData (stubs/src/main/xsd/jtc/CheckUniqueUsername.xsd); EMSCommunication does the work.
 */
package com.tibco.jtc.gen.CustomerManagement.CustomerProfileManagement.CustomerIdentityManagement.CheckUniqueUsername;

import com.tibco.jtc.ems.EMSCommunication;

public class CheckUniqueUsernameRequest extends EMSCommunication {

	@Override
	public CheckUniqueUsernameRequestData getData() {
		return (CheckUniqueUsernameRequestData) data();
	}
}
