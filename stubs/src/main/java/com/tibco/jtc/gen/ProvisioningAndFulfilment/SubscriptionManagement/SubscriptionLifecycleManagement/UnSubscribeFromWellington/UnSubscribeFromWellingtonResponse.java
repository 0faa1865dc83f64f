/*
 * Stand-in for the integration bus response class UnSubscribeFromWellingtonResponse: its payload is the XMLBeans type
 * UnSubscribeFromWellingtonResponseData (stubs/src/main/xsd/jtc/UnSubscribeFromWellington.xsd); EMSCommunication does the work.
 */
package com.tibco.jtc.gen.ProvisioningAndFulfilment.SubscriptionManagement.SubscriptionLifecycleManagement.UnSubscribeFromWellington;

import com.tibco.jtc.ems.EMSCommunication;

public class UnSubscribeFromWellingtonResponse extends EMSCommunication {

	@Override
	public UnSubscribeFromWellingtonResponseData getData() {
		return (UnSubscribeFromWellingtonResponseData) data();
	}

	private com.tibco.jtc.gen.Common.ResultStatus.ResultStatus resultStatus;

	public com.tibco.jtc.gen.Common.ResultStatus.ResultStatus getResultStatus() {
		return resultStatus;
	}
}
