/*
 * Stand-in for the integration bus response class GetUnbilledDetailsResponse: its payload is the XMLBeans type
 * GetUnbilledDetailsResponseData (stubs/src/main/xsd/jtc/GetUnbilledDetails.xsd); EMSCommunication does the work.
 */
package com.tibco.jtc.gen.Billing.BalanceManagement.DebitCreditManagement.GetUnbilledDetails;

import com.tibco.jtc.ems.EMSCommunication;

public class GetUnbilledDetailsResponse extends EMSCommunication {

	@Override
	public GetUnbilledDetailsResponseData getData() {
		return (GetUnbilledDetailsResponseData) data();
	}
}
