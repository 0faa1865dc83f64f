/*
 * Stand-in for the integration bus request class AddSatelliteRequest: its payload is the XMLBeans type
 * AddSatelliteRequestData (stubs/src/main/xsd/jtc/AddSatellite.xsd); EMSCommunication does the work.
 */
package com.tibco.jtc.gen.ProvisioningAndFulfilment.SubscriptionManagement.SubscriptionLifecycleManagement.AddSatellite;

import com.tibco.jtc.ems.EMSCommunication;

public class AddSatelliteRequest extends EMSCommunication {

	@Override
	public AddSatelliteRequestData getData() {
		return (AddSatelliteRequestData) data();
	}

	private SatelliteCTNs[] satelliteCTNs;

	public SatelliteCTNs[] getSatelliteCTNs() {
		return satelliteCTNs;
	}

	public void setSatelliteCTNs(SatelliteCTNs[] satelliteCTNs) {
		this.satelliteCTNs = satelliteCTNs;
	}
}
