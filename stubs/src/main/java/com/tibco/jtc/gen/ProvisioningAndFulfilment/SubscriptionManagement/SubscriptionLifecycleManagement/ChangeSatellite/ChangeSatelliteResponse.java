/*
 * Stand-in for the integration bus response class ChangeSatelliteResponse: its payload is the XMLBeans type
 * ChangeSatelliteResponseData (stubs/src/main/xsd/jtc/ChangeSatellite.xsd); EMSCommunication does the work.
 */
package com.tibco.jtc.gen.ProvisioningAndFulfilment.SubscriptionManagement.SubscriptionLifecycleManagement.ChangeSatellite;

import com.tibco.jtc.ems.EMSCommunication;

public class ChangeSatelliteResponse extends EMSCommunication {

	@Override
	public ChangeSatelliteResponseData getData() {
		return (ChangeSatelliteResponseData) data();
	}

	private com.tibco.jtc.gen.Common.ResultStatus.ResultStatus resultStatus;

	public com.tibco.jtc.gen.Common.ResultStatus.ResultStatus getResultStatus() {
		return resultStatus;
	}
}
