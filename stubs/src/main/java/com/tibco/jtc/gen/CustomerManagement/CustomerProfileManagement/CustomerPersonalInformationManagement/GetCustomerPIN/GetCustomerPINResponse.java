/*
 * Stand-in for the integration bus response class GetCustomerPINResponse: its payload is the XMLBeans type
 * GetCustomerPINResponseData (stubs/src/main/xsd/jtc/GetCustomerPIN.xsd); EMSCommunication does the work.
 */
package com.tibco.jtc.gen.CustomerManagement.CustomerProfileManagement.CustomerPersonalInformationManagement.GetCustomerPIN;

import com.tibco.jtc.ems.EMSCommunication;

public class GetCustomerPINResponse extends EMSCommunication {

	@Override
	public GetCustomerPINResponseData getData() {
		return (GetCustomerPINResponseData) data();
	}
}
