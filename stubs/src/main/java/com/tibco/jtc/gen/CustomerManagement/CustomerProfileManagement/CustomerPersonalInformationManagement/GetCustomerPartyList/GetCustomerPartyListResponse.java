/*
 * Stand-in for the integration bus response class GetCustomerPartyListResponse: its payload is the XMLBeans type
 * GetCustomerPartyListResponseData (stubs/src/main/xsd/jtc/GetCustomerPartyList.xsd); EMSCommunication does the work.
 */
package com.tibco.jtc.gen.CustomerManagement.CustomerProfileManagement.CustomerPersonalInformationManagement.GetCustomerPartyList;

import com.tibco.jtc.ems.EMSCommunication;

public class GetCustomerPartyListResponse extends EMSCommunication {

	@Override
	public GetCustomerPartyListResponseData getData() {
		return (GetCustomerPartyListResponseData) data();
	}
}
