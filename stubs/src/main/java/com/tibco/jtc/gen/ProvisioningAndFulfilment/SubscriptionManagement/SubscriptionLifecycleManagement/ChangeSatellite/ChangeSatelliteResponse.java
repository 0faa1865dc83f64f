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

	private uk.co.vodafone.xmlns.map.til.common.resultstatus.ResultStatus resultStatus;

	public uk.co.vodafone.xmlns.map.til.common.resultstatus.ResultStatus getResultStatus() {
		return resultStatus;
	}
}
