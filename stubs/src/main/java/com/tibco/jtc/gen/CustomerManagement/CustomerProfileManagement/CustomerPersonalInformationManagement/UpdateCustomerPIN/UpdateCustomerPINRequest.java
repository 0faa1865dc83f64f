/*
 * Stand-in for the integration bus request class UpdateCustomerPINRequest: its payload is the XMLBeans type
 * UpdateCustomerPINRequest (stubs/src/main/xsd/vodafone/updatecustomerpin.xsd); EMSCommunication does the work.
 */
package com.tibco.jtc.gen.CustomerManagement.CustomerProfileManagement.CustomerPersonalInformationManagement.UpdateCustomerPIN;

import com.tibco.jtc.ems.EMSCommunication;

public class UpdateCustomerPINRequest extends EMSCommunication {

	@Override
	public uk.co.vodafone.xmlns.map.til.customermanagement.customerprofilemanagement.customerpersonalinformationmanagement.updatecustomerpin.UpdateCustomerPINRequest getData() {
		return (uk.co.vodafone.xmlns.map.til.customermanagement.customerprofilemanagement.customerpersonalinformationmanagement.updatecustomerpin.UpdateCustomerPINRequest) data();
	}
}
