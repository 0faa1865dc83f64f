/*
 * Stand-in for the integration bus response class ValidateSatelliteResponse: its payload is the XMLBeans type
 * ValidateSatelliteResponseData (stubs/src/main/xsd/jtc/ValidateSatellite.xsd); EMSCommunication does the work.
 */
package com.tibco.jtc.gen.ProvisioningAndFulfilment.SubscriptionManagement.SubscriptionLifecycleManagement.ValidateSatellite;

import com.tibco.jtc.ems.EMSCommunication;

public class ValidateSatelliteResponse extends EMSCommunication {

	@Override
	public ValidateSatelliteResponseData getData() {
		return (ValidateSatelliteResponseData) data();
	}

	private uk.co.vodafone.xmlns.map.til.common.resultstatus.ResultStatus resultStatus;

	public uk.co.vodafone.xmlns.map.til.common.resultstatus.ResultStatus getResultStatus() {
		return resultStatus;
	}

	/** Placeholder. */
	public static class ZqSatelliteResponseCodes {
	}

	private ZqSatelliteResponseCodes satelliteResponseCodes;

	public ZqSatelliteResponseCodes getSatelliteResponseCodes() {
		return satelliteResponseCodes;
	}
}
