/*
 * Stand-in for the integration bus request class GetCustomerPINRequest: its payload is the XMLBeans type
 * GetCustomerPINRequestData (stubs/src/main/xsd/jtc/GetCustomerPIN.xsd); EMSCommunication does the work.
 */
package com.tibco.jtc.gen.CustomerManagement.CustomerProfileManagement.CustomerPersonalInformationManagement.GetCustomerPIN;

import com.tibco.jtc.ems.EMSCommunication;

public class GetCustomerPINRequest extends EMSCommunication {

	@Override
	public GetCustomerPINRequestData getData() {
		return (GetCustomerPINRequestData) data();
	}
}
