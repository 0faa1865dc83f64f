/*
 * Stand-in for the integration bus request class ValidateSatelliteRequest: its payload is the XMLBeans type
 * ValidateSatelliteRequestData (stubs/src/main/xsd/jtc/ValidateSatellite.xsd); EMSCommunication does the work.
 */
package com.tibco.jtc.gen.ProvisioningAndFulfilment.SubscriptionManagement.SubscriptionLifecycleManagement.ValidateSatellite;

import com.tibco.jtc.ems.EMSCommunication;

public class ValidateSatelliteRequest extends EMSCommunication {

	@Override
	public ValidateSatelliteRequestData getData() {
		return (ValidateSatelliteRequestData) data();
	}

	private SatelliteCTNs[] satelliteCTNs;

	public SatelliteCTNs[] getSatelliteCTNs() {
		return satelliteCTNs;
	}

	public void setSatelliteCTNs(SatelliteCTNs[] satelliteCTNs) {
		this.satelliteCTNs = satelliteCTNs;
	}
}
