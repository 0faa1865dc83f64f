/*
 * Stand-in for the integration bus request class ChangeSatelliteRequest: its payload is the XMLBeans type
 * ChangeSatelliteRequestData (stubs/src/main/xsd/jtc/ChangeSatellite.xsd); EMSCommunication does the work.
 */
package com.tibco.jtc.gen.ProvisioningAndFulfilment.SubscriptionManagement.SubscriptionLifecycleManagement.ChangeSatellite;

import com.tibco.jtc.ems.EMSCommunication;

public class ChangeSatelliteRequest extends EMSCommunication {

	@Override
	public ChangeSatelliteRequestData getData() {
		return (ChangeSatelliteRequestData) data();
	}

	private String oldCTN;

	public void setOldCTN(String oldCTN) {
		this.oldCTN = oldCTN;
	}

	private String newCTN;

	public void setNewCTN(String newCTN) {
		this.newCTN = newCTN;
	}
}
