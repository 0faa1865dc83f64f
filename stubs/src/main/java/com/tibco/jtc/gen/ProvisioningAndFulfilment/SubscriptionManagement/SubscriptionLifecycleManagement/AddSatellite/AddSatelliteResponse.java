/*
 * Stand-in for the integration bus response class AddSatelliteResponse: its payload is the XMLBeans type
 * AddSatelliteResponseData (stubs/src/main/xsd/jtc/AddSatellite.xsd); EMSCommunication does the work.
 */
package com.tibco.jtc.gen.ProvisioningAndFulfilment.SubscriptionManagement.SubscriptionLifecycleManagement.AddSatellite;

import com.tibco.jtc.ems.EMSCommunication;

public class AddSatelliteResponse extends EMSCommunication {

	@Override
	public AddSatelliteResponseData getData() {
		return (AddSatelliteResponseData) data();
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
