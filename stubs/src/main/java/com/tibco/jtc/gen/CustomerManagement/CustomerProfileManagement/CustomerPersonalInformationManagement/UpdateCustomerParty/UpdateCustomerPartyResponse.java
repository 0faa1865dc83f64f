/*
 * Stand-in for the integration bus response class UpdateCustomerPartyResponse: its payload is the XMLBeans type
 * UpdateCustomerPartyResponseData (stubs/src/main/xsd/jtc/UpdateCustomerParty.xsd); EMSCommunication does the work.
 */
package com.tibco.jtc.gen.CustomerManagement.CustomerProfileManagement.CustomerPersonalInformationManagement.UpdateCustomerParty;

import com.tibco.jtc.ems.EMSCommunication;

public class UpdateCustomerPartyResponse extends EMSCommunication {

	@Override
	public UpdateCustomerPartyResponseData getData() {
		return (UpdateCustomerPartyResponseData) data();
	}
}
