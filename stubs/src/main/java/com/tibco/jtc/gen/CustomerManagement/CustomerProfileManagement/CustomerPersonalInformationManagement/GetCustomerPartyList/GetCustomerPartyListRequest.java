/*
 * Stand-in for the integration bus request class GetCustomerPartyListRequest: its payload is the XMLBeans type
 * GetCustomerPartyListRequestData (stubs/src/main/xsd/jtc/GetCustomerPartyList.xsd); EMSCommunication does the work.
 */
package com.tibco.jtc.gen.CustomerManagement.CustomerProfileManagement.CustomerPersonalInformationManagement.GetCustomerPartyList;

import com.tibco.jtc.ems.EMSCommunication;

public class GetCustomerPartyListRequest extends EMSCommunication {

	@Override
	public GetCustomerPartyListRequestData getData() {
		return (GetCustomerPartyListRequestData) data();
	}
}
