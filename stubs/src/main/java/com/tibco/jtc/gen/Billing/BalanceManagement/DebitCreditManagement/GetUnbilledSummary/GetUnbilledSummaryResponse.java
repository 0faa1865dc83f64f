/*
 * Stand-in for the integration bus response class GetUnbilledSummaryResponse: its payload is the XMLBeans type
 * GetUnbilledSummaryResponseData (stubs/src/main/xsd/jtc/GetUnbilledSummary.xsd); EMSCommunication does the work.
 */
package com.tibco.jtc.gen.Billing.BalanceManagement.DebitCreditManagement.GetUnbilledSummary;

import com.tibco.jtc.ems.EMSCommunication;

public class GetUnbilledSummaryResponse extends EMSCommunication {

	@Override
	public GetUnbilledSummaryResponseData getData() {
		return (GetUnbilledSummaryResponseData) data();
	}
}
