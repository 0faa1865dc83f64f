/*
 * Stand-in for the integration bus response class GetServiceUsageDetailsResponse: its payload is the XMLBeans type
 * GetServiceUsageDetailsResponse (stubs/src/main/xsd/vodafone/getserviceusagedetails.xsd); EMSCommunication does the work.
 */
package com.tibco.jtc.gen.Billing.BalanceManagement.DebitCreditManagement.GetServiceUsageDetails;

import uk.co.vodafone.xmlns.map.til.billing.balancemanagement.debitcreditmanagement.getserviceusagedetails.GetServiceUsageDetailsResponse;
import com.tibco.jtc.ems.EMSCommunication;

public class GetServiceUsageDetailsResponse extends EMSCommunication {

	@Override
	public GetServiceUsageDetailsResponse getData() {
		return (GetServiceUsageDetailsResponse) data();
	}
}
