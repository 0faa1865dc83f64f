/*
 * Stand-in for the integration bus request class RemoveSatelliteRequest: its payload is the XMLBeans type
 * RemoveSatelliteRequestData (stubs/src/main/xsd/jtc/RemoveSatellite.xsd); EMSCommunication does the work.
 */
package com.tibco.jtc.gen.ProvisioningAndFulfilment.SubscriptionManagement.SubscriptionLifecycleManagement.RemoveSatellite;

import com.tibco.jtc.ems.EMSCommunication;

public class RemoveSatelliteRequest extends EMSCommunication {

	@Override
	public RemoveSatelliteRequestData getData() {
		return (RemoveSatelliteRequestData) data();
	}

	private String cTN;

	public void setCTN(String cTN) {
		this.cTN = cTN;
	}
}
