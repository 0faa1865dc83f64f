/*
 * Stand-in for the integration bus response class CheckUniqueUsernameResponse: its payload is the XMLBeans type
 * CheckUniqueUsernameResponseData (stubs/src/main/xsd/jtc/CheckUniqueUsername.xsd); EMSCommunication does the work.
 */
package com.tibco.jtc.gen.CustomerManagement.CustomerProfileManagement.CustomerIdentityManagement.CheckUniqueUsername;

import com.tibco.jtc.ems.EMSCommunication;

public class CheckUniqueUsernameResponse extends EMSCommunication {

	@Override
	public CheckUniqueUsernameResponseData getData() {
		return (CheckUniqueUsernameResponseData) data();
	}
}
