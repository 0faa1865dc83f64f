/*
 * Stand-in for the integration bus response class GetServiceUsageDetailsResponse: its payload is the XMLBeans type
 * GetServiceUsageDetailsResponseData (stubs/src/main/xsd/jtc/GetServiceUsageDetails.xsd); EMSCommunication does the work.
 */
package com.tibco.jtc.gen.Billing.BalanceManagement.DebitCreditManagement.GetServiceUsageDetails;

import com.tibco.jtc.ems.EMSCommunication;

public class GetServiceUsageDetailsResponse extends EMSCommunication {

	@Override
	public GetServiceUsageDetailsResponseData getData() {
		return (GetServiceUsageDetailsResponseData) data();
	}
}
