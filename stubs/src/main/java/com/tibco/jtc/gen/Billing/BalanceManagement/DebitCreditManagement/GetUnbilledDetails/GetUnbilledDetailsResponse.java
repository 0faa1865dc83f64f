/*
 * Stand-in for the integration bus response class GetUnbilledDetailsResponse: its payload is the XMLBeans type
 * GetUnbilledDetailsResponse (stubs/src/main/xsd/vodafone/getunbilleddetails.xsd); EMSCommunication does the work.
 */
package com.tibco.jtc.gen.Billing.BalanceManagement.DebitCreditManagement.GetUnbilledDetails;

import com.tibco.jtc.ems.EMSCommunication;

public class GetUnbilledDetailsResponse extends EMSCommunication {

	@Override
	public uk.co.vodafone.xmlns.map.til.billing.balancemanagement.debitcreditmanagement.getunbilleddetails.GetUnbilledDetailsResponse getData() {
		return (uk.co.vodafone.xmlns.map.til.billing.balancemanagement.debitcreditmanagement.getunbilleddetails.GetUnbilledDetailsResponse) data();
	}
}
