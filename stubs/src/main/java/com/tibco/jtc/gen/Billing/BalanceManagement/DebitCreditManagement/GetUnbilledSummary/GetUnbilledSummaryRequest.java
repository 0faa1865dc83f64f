/*
 * Stand-in for the integration bus request class GetUnbilledSummaryRequest: its payload is the XMLBeans type
 * GetUnbilledSummaryRequestData (stubs/src/main/xsd/jtc/GetUnbilledSummary.xsd); EMSCommunication does the work.
 */
package com.tibco.jtc.gen.Billing.BalanceManagement.DebitCreditManagement.GetUnbilledSummary;

import com.tibco.jtc.ems.EMSCommunication;

public class GetUnbilledSummaryRequest extends EMSCommunication {

	@Override
	public GetUnbilledSummaryRequestData getData() {
		return (GetUnbilledSummaryRequestData) data();
	}
}
