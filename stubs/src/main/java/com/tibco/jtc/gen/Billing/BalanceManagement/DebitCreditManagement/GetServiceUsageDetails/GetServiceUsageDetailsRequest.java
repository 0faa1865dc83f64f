/*
 * Stand-in for the integration bus request class GetServiceUsageDetailsRequest: its payload is the XMLBeans type
 * GetServiceUsageDetailsRequestData (stubs/src/main/xsd/jtc/GetServiceUsageDetails.xsd); EMSCommunication does the work.
 */
package com.tibco.jtc.gen.Billing.BalanceManagement.DebitCreditManagement.GetServiceUsageDetails;

import com.tibco.jtc.ems.EMSCommunication;

public class GetServiceUsageDetailsRequest extends EMSCommunication {

	@Override
	public GetServiceUsageDetailsRequestData getData() {
		return (GetServiceUsageDetailsRequestData) data();
	}
}
