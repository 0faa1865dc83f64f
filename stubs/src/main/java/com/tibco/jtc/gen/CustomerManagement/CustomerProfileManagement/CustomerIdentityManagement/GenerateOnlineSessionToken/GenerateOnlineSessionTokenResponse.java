/*
 * Stand-in for the integration bus response class GenerateOnlineSessionTokenResponse: its payload is the XMLBeans type
 * GenerateOnlineSessionTokenResponse (stubs/src/main/xsd/vodafone/generateonlinesessiontoken.xsd); EMSCommunication does the work.
 */
package com.tibco.jtc.gen.CustomerManagement.CustomerProfileManagement.CustomerIdentityManagement.GenerateOnlineSessionToken;

import com.tibco.jtc.ems.EMSCommunication;

public class GenerateOnlineSessionTokenResponse extends EMSCommunication {

	@Override
	public uk.co.vodafone.xmlns.map.til.customermanagement.customerprofilemanagement.customeridentitymanagement.generateonlinesessiontoken.GenerateOnlineSessionTokenResponse getData() {
		return (uk.co.vodafone.xmlns.map.til.customermanagement.customerprofilemanagement.customeridentitymanagement.generateonlinesessiontoken.GenerateOnlineSessionTokenResponse) data();
	}
}
