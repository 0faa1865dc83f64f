/*
 * Stand-in for the integration bus request class CheckIdentityRequest: its payload is the XMLBeans type
 * CheckIdentityRequestData (stubs/src/main/xsd/jtc/CheckIdentity.xsd); EMSCommunication does the work.
 */
package com.tibco.jtc.gen.CustomerManagement.CustomerProfileManagement.CustomerIdentityManagement.CheckIdentity;

import com.tibco.jtc.ems.EMSCommunication;

public class CheckIdentityRequest extends EMSCommunication {

	@Override
	public CheckIdentityRequestData getData() {
		return (CheckIdentityRequestData) data();
	}
}
