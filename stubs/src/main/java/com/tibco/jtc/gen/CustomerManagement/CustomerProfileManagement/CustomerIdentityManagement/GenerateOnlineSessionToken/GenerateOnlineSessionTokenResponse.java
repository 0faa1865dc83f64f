/*
 * Stand-in for the integration bus response class GenerateOnlineSessionTokenResponse: its payload is the XMLBeans type
 * GenerateOnlineSessionTokenResponseData (stubs/src/main/xsd/jtc/GenerateOnlineSessionToken.xsd); EMSCommunication does the work.
 */
package com.tibco.jtc.gen.CustomerManagement.CustomerProfileManagement.CustomerIdentityManagement.GenerateOnlineSessionToken;

import com.tibco.jtc.ems.EMSCommunication;

public class GenerateOnlineSessionTokenResponse extends EMSCommunication {

	@Override
	public GenerateOnlineSessionTokenResponseData getData() {
		return (GenerateOnlineSessionTokenResponseData) data();
	}
}
