/*
 * Stand-in for the integration bus request class ReserveBalanceRequest: its payload is the XMLBeans type
 * ReserveBalanceRequestData (stubs/src/main/xsd/jtc/ReserveBalance.xsd); EMSCommunication does the work.
 */
package com.tibco.jtc.gen.Billing.BalanceManagement.DebitCreditManagement.ReserveBalance;

import com.tibco.jtc.ems.EMSCommunication;

public class ReserveBalanceRequest extends EMSCommunication {

	@Override
	public ReserveBalanceRequestData getData() {
		return (ReserveBalanceRequestData) data();
	}
}
