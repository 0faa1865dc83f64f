/*
 * Stand-in for the integration bus response class GetUnbilledSummaryResponse: its payload is the XMLBeans type
 * GetUnbilledSummaryResponse (stubs/src/main/xsd/vodafone/getunbilledsummary.xsd); EMSCommunication does the work.
 */
package com.tibco.jtc.gen.Billing.BalanceManagement.DebitCreditManagement.GetUnbilledSummary;

import com.tibco.jtc.ems.EMSCommunication;

public class GetUnbilledSummaryResponse extends EMSCommunication {

	@Override
	public uk.co.vodafone.xmlns.map.til.billing.balancemanagement.debitcreditmanagement.getunbilledsummary.GetUnbilledSummaryResponse getData() {
		return (uk.co.vodafone.xmlns.map.til.billing.balancemanagement.debitcreditmanagement.getunbilledsummary.GetUnbilledSummaryResponse) data();
	}
}
