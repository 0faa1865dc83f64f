/*
 * Stand-in for the integration bus response class GetCustomerDetailsResponse: its payload is the XMLBeans type
 * GetCustomerDetailsResponseData (stubs/src/main/xsd/jtc/GetCustomerDetails.xsd); EMSCommunication does the work.
 */
package com.tibco.jtc.gen.Billing.TopUpManagement.TopUpPreferencesManagement.GetCustomerDetails;

import com.tibco.jtc.ems.EMSCommunication;

public class GetCustomerDetailsResponse extends EMSCommunication {

	@Override
	public GetCustomerDetailsResponseData getData() {
		return (GetCustomerDetailsResponseData) data();
	}

	private Customer customer;

	public Customer getCustomer() {
		return customer;
	}

	private com.tibco.jtc.gen.Common.ResultStatus.ResultStatus resultStatus;

	public com.tibco.jtc.gen.Common.ResultStatus.ResultStatus getResultStatus() {
		return resultStatus;
	}
}
