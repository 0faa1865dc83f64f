/*
 * Stand-in for the integration bus response class CheckIdentityResponse: its payload is the XMLBeans type
 * CheckIdentityResponseData (stubs/src/main/xsd/jtc/CheckIdentity.xsd); EMSCommunication does the work.
 */
package com.tibco.jtc.gen.CustomerManagement.CustomerProfileManagement.CustomerIdentityManagement.CheckIdentity;

import com.tibco.jtc.ems.EMSCommunication;

public class CheckIdentityResponse extends EMSCommunication {

	@Override
	public CheckIdentityResponseData getData() {
		return (CheckIdentityResponseData) data();
	}
}
