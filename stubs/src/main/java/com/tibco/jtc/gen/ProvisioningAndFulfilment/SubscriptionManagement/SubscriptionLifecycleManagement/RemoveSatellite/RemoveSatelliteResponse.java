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

	private uk.co.vodafone.xmlns.map.til.common.resultstatus.ResultStatus resultStatus;

	public uk.co.vodafone.xmlns.map.til.common.resultstatus.ResultStatus getResultStatus() {
		return resultStatus;
	}
}
