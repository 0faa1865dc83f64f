/*
 * Stand-in for the integration bus request class GetUnbilledDetailsRequest: its payload is the XMLBeans type
 * GetUnbilledDetailsRequestData (stubs/src/main/xsd/jtc/GetUnbilledDetails.xsd); EMSCommunication does the work.
 */
package com.tibco.jtc.gen.Billing.BalanceManagement.DebitCreditManagement.GetUnbilledDetails;

import com.tibco.jtc.ems.EMSCommunication;

public class GetUnbilledDetailsRequest extends EMSCommunication {

	@Override
	public GetUnbilledDetailsRequestData getData() {
		return (GetUnbilledDetailsRequestData) data();
	}
}
