/*
 * Stand-in for the integration bus request class CreateCustomerPartyRequest: its payload is the XMLBeans type
 * CreateCustomerPartyRequestData (stubs/src/main/xsd/jtc/CreateCustomerParty.xsd); EMSCommunication does the work.
 */
package com.tibco.jtc.gen.CustomerManagement.CustomerProfileManagement.CustomerPersonalInformationManagement.CreateCustomerParty;

import com.tibco.jtc.ems.EMSCommunication;

public class CreateCustomerPartyRequest extends EMSCommunication {

	@Override
	public CreateCustomerPartyRequestData getData() {
		return (CreateCustomerPartyRequestData) data();
	}
}
