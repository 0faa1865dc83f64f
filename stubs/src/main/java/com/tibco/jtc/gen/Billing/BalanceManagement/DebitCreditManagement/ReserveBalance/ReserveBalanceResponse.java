/*
 * Stand-in for the integration bus response class ReserveBalanceResponse: its payload is the XMLBeans type
 * ReserveBalanceResponseData (stubs/src/main/xsd/jtc/ReserveBalance.xsd); EMSCommunication does the work.
 */
package com.tibco.jtc.gen.Billing.BalanceManagement.DebitCreditManagement.ReserveBalance;

import com.tibco.jtc.ems.EMSCommunication;

public class ReserveBalanceResponse extends EMSCommunication {

	@Override
	public ReserveBalanceResponseData getData() {
		return (ReserveBalanceResponseData) data();
	}
}
