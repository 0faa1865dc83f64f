/*
 * Stand-in for the integration bus request class UpdateCustomerPINRequest: its payload is the XMLBeans type
 * UpdateCustomerPINRequestData (stubs/src/main/xsd/jtc/UpdateCustomerPIN.xsd); EMSCommunication does the work.
 */
package com.tibco.jtc.gen.CustomerManagement.CustomerProfileManagement.CustomerPersonalInformationManagement.UpdateCustomerPIN;

import com.tibco.jtc.ems.EMSCommunication;

public class UpdateCustomerPINRequest extends EMSCommunication {

	@Override
	public UpdateCustomerPINRequestData getData() {
		return (UpdateCustomerPINRequestData) data();
	}
}
