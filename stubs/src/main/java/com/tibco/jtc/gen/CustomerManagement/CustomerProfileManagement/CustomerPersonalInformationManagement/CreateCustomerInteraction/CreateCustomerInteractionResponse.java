/*
 * Stand-in for the integration bus response class CreateCustomerInteractionResponse: its payload is the XMLBeans type
 * CreateCustomerInteractionResponseData (stubs/src/main/xsd/jtc/CreateCustomerInteraction.xsd); EMSCommunication does the work.
 */
package com.tibco.jtc.gen.CustomerManagement.CustomerProfileManagement.CustomerPersonalInformationManagement.CreateCustomerInteraction;

import com.tibco.jtc.ems.EMSCommunication;

public class CreateCustomerInteractionResponse extends EMSCommunication {

	@Override
	public CreateCustomerInteractionResponseData getData() {
		return (CreateCustomerInteractionResponseData) data();
	}
}
