/*
 * Stand-in for the integration bus request class TopUpWithCardRequest: its payload is the XMLBeans type
 * TopUpWithCardRequestData (stubs/src/main/xsd/jtc/TopUpWithCard.xsd); EMSCommunication does the work.
 */
package com.tibco.jtc.gen.Billing.TopUpManagement.TopUpTransactionManagement.TopUpWithCard;

import com.tibco.jtc.ems.EMSCommunication;

public class TopUpWithCardRequest extends EMSCommunication {

	@Override
	public TopUpWithCardRequestData getData() {
		return (TopUpWithCardRequestData) data();
	}
}
