/*
 * Stand-in for the integration bus response class CreateCustomerPartyResponse: its payload is the XMLBeans type
 * CreateCustomerPartyResponseData (stubs/src/main/xsd/jtc/CreateCustomerParty.xsd); EMSCommunication does the work.
 */
package com.tibco.jtc.gen.CustomerManagement.CustomerProfileManagement.CustomerPersonalInformationManagement.CreateCustomerParty;

import com.tibco.jtc.ems.EMSCommunication;

public class CreateCustomerPartyResponse extends EMSCommunication {

	@Override
	public CreateCustomerPartyResponseData getData() {
		return (CreateCustomerPartyResponseData) data();
	}
}
