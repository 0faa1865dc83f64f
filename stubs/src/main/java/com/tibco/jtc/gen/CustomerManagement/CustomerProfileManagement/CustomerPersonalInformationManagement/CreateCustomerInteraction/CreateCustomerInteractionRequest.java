/*
 * Stand-in for the integration bus request class CreateCustomerInteractionRequest: its payload is the XMLBeans type
 * CreateCustomerInteractionRequestData (stubs/src/main/xsd/jtc/CreateCustomerInteraction.xsd); EMSCommunication does the work.
 */
package com.tibco.jtc.gen.CustomerManagement.CustomerProfileManagement.CustomerPersonalInformationManagement.CreateCustomerInteraction;

import com.tibco.jtc.ems.EMSCommunication;

public class CreateCustomerInteractionRequest extends EMSCommunication {

	@Override
	public CreateCustomerInteractionRequestData getData() {
		return (CreateCustomerInteractionRequestData) data();
	}
}
