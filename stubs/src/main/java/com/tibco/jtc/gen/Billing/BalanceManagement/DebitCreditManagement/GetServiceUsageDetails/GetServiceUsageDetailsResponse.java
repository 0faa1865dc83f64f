/*
 * Stand-in for the integration bus response class GetServiceUsageDetailsResponse: its payload is the XMLBeans type
 * GetServiceUsageDetailsResponse (stubs/src/main/xsd/vodafone/getserviceusagedetails.xsd); EMSCommunication does the work.
 */
package com.tibco.jtc.gen.Billing.BalanceManagement.DebitCreditManagement.GetServiceUsageDetails;

import com.tibco.jtc.ems.EMSCommunication;

public class GetServiceUsageDetailsResponse extends EMSCommunication {

	@Override
	public uk.co.vodafone.xmlns.map.til.billing.balancemanagement.debitcreditmanagement.getserviceusagedetails.GetServiceUsageDetailsResponse getData() {
		return (uk.co.vodafone.xmlns.map.til.billing.balancemanagement.debitcreditmanagement.getserviceusagedetails.GetServiceUsageDetailsResponse) data();
	}
}
