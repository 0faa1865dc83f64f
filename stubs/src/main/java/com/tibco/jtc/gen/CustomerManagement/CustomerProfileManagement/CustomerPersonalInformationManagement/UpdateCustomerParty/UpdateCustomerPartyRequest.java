/*
 * Stand-in for the integration bus request class UpdateCustomerPartyRequest: its payload is the XMLBeans type
 * UpdateCustomerPartyRequestData (stubs/src/main/xsd/jtc/UpdateCustomerParty.xsd); EMSCommunication does the work.
 */
package com.tibco.jtc.gen.CustomerManagement.CustomerProfileManagement.CustomerPersonalInformationManagement.UpdateCustomerParty;

import com.tibco.jtc.ems.EMSCommunication;

public class UpdateCustomerPartyRequest extends EMSCommunication {

	@Override
	public UpdateCustomerPartyRequestData getData() {
		return (UpdateCustomerPartyRequestData) data();
	}
}
