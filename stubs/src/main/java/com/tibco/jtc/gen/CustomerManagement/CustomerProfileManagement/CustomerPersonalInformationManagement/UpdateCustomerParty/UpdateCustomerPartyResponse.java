/*
 * Stand-in for the integration bus response class UpdateCustomerPartyResponse: its payload is the XMLBeans type
 * UpdateCustomerPartyResponse (stubs/src/main/xsd/vodafone/updatecustomerparty.xsd); EMSCommunication does the work.
 */
package com.tibco.jtc.gen.CustomerManagement.CustomerProfileManagement.CustomerPersonalInformationManagement.UpdateCustomerParty;

import com.tibco.jtc.ems.EMSCommunication;

public class UpdateCustomerPartyResponse extends EMSCommunication {

	@Override
	public uk.co.vodafone.xmlns.map.til.customermanagement.customerprofilemanagement.customerpersonalinformationmanagement.updatecustomerparty.UpdateCustomerPartyResponse getData() {
		return (uk.co.vodafone.xmlns.map.til.customermanagement.customerprofilemanagement.customerpersonalinformationmanagement.updatecustomerparty.UpdateCustomerPartyResponse) data();
	}
}
