/*
 * Stand-in for the integration bus response class GetBalanceResponse: its payload is the XMLBeans type
 * GetBalanceResponseData (stubs/src/main/xsd/jtc/GetBalance.xsd); EMSCommunication does the work.
 */
package com.tibco.jtc.gen.Billing.BalanceManagement.DebitCreditManagement.GetBalance;

import com.tibco.jtc.ems.EMSCommunication;

public class GetBalanceResponse extends EMSCommunication {

	@Override
	public GetBalanceResponseData getData() {
		return (GetBalanceResponseData) data();
	}
}
