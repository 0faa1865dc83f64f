/*
 * Stand-in for the integration bus request class GenerateOnlineSessionTokenRequest: its payload is the XMLBeans type
 * GenerateOnlineSessionTokenRequestData (stubs/src/main/xsd/jtc/GenerateOnlineSessionToken.xsd); EMSCommunication does the work.
 */
package com.tibco.jtc.gen.CustomerManagement.CustomerProfileManagement.CustomerIdentityManagement.GenerateOnlineSessionToken;

import com.tibco.jtc.ems.EMSCommunication;

public class GenerateOnlineSessionTokenRequest extends EMSCommunication {

	@Override
	public GenerateOnlineSessionTokenRequestData getData() {
		return (GenerateOnlineSessionTokenRequestData) data();
	}
}
