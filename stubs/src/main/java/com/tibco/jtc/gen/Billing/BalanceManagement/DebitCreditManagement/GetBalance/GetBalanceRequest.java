/*
 * Stand-in for the integration bus request class GetBalanceRequest: its payload is the XMLBeans type
 * GetBalanceRequestData (stubs/src/main/xsd/jtc/GetBalance.xsd); EMSCommunication does the work.
 */
package com.tibco.jtc.gen.Billing.BalanceManagement.DebitCreditManagement.GetBalance;

import com.tibco.jtc.ems.EMSCommunication;

public class GetBalanceRequest extends EMSCommunication {

	@Override
	public GetBalanceRequestData getData() {
		return (GetBalanceRequestData) data();
	}
}
