/*
 * Stand-in for the integration bus response class TopUpWithCardResponse: its payload is the XMLBeans type
 * TopUpWithCardResponseData (stubs/src/main/xsd/jtc/TopUpWithCard.xsd); EMSCommunication does the work.
 */
package com.tibco.jtc.gen.Billing.TopUpManagement.TopUpTransactionManagement.TopUpWithCard;

import com.tibco.jtc.ems.EMSCommunication;

public class TopUpWithCardResponse extends EMSCommunication {

	@Override
	public TopUpWithCardResponseData getData() {
		return (TopUpWithCardResponseData) data();
	}
}
