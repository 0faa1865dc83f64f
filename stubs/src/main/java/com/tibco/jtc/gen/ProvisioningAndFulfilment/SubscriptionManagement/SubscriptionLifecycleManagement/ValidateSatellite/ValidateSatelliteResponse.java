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

	private com.tibco.jtc.gen.Common.ResultStatus.ResultStatus resultStatus;

	public com.tibco.jtc.gen.Common.ResultStatus.ResultStatus getResultStatus() {
		return resultStatus;
	}

	private SatelliteResponseCodes[] satelliteResponseCodes;

	public SatelliteResponseCodes[] getSatelliteResponseCodes() {
		return satelliteResponseCodes;
	}

	public SatelliteResponseCodes getSatelliteResponseCodes(int index) {
		return satelliteResponseCodes[index];
	}
}
