/*
 * Stand-in for the integration bus response class RemoveSatelliteResponse: its payload is the XMLBeans type
 * RemoveSatelliteResponseData (stubs/src/main/xsd/jtc/RemoveSatellite.xsd); EMSCommunication does the work.
 */
package com.tibco.jtc.gen.ProvisioningAndFulfilment.SubscriptionManagement.SubscriptionLifecycleManagement.RemoveSatellite;

import com.tibco.jtc.ems.EMSCommunication;

public class RemoveSatelliteResponse extends EMSCommunication {

	@Override
	public RemoveSatelliteResponseData getData() {
		return (RemoveSatelliteResponseData) data();
	}

	private com.tibco.jtc.gen.Common.ResultStatus.ResultStatus resultStatus;

	public com.tibco.jtc.gen.Common.ResultStatus.ResultStatus getResultStatus() {
		return resultStatus;
	}
}
