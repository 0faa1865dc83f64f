/*
 * Stand-in for the integration bus response class GetCustomerPartyListResponse: its payload is the XMLBeans type
 * GetCustomerPartyListResponse (stubs/src/main/xsd/vodafone/getcustomerpartylist.xsd); EMSCommunication does the work.
 */
package com.tibco.jtc.gen.CustomerManagement.CustomerProfileManagement.CustomerPersonalInformationManagement.GetCustomerPartyList;

import com.tibco.jtc.ems.EMSCommunication;

public class GetCustomerPartyListResponse extends EMSCommunication {

	@Override
	public uk.co.vodafone.xmlns.map.til.customermanagement.customerprofilemanagement.customerpersonalinformationmanagement.getcustomerpartylist.GetCustomerPartyListResponse getData() {
		return (uk.co.vodafone.xmlns.map.til.customermanagement.customerprofilemanagement.customerpersonalinformationmanagement.getcustomerpartylist.GetCustomerPartyListResponse) data();
	}
}
