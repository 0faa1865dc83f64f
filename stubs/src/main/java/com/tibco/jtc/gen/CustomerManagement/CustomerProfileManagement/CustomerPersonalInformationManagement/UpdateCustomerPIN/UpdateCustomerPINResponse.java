/*
 * Stand-in for the integration bus response class UpdateCustomerPINResponse: its payload is the XMLBeans type
 * UpdateCustomerPINResponseData (stubs/src/main/xsd/jtc/UpdateCustomerPIN.xsd); EMSCommunication does the work.
 */
package com.tibco.jtc.gen.CustomerManagement.CustomerProfileManagement.CustomerPersonalInformationManagement.UpdateCustomerPIN;

import com.tibco.jtc.ems.EMSCommunication;

public class UpdateCustomerPINResponse extends EMSCommunication {

	@Override
	public UpdateCustomerPINResponseData getData() {
		return (UpdateCustomerPINResponseData) data();
	}
}
