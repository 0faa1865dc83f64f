/*
 * Stand-in for the integration bus request class GetGroupDetailsRequest: its payload is the XMLBeans type
 * GetGroupDetailsRequestData (stubs/src/main/xsd/jtc/GetGroupDetails.xsd); EMSCommunication does the work.
 */
package com.tibco.jtc.gen.ProvisioningAndFulfilment.SubscriptionManagement.SubscriptionLifecycleManagement.GetGroupDetails;

import com.tibco.jtc.ems.EMSCommunication;

public class GetGroupDetailsRequest extends EMSCommunication {

	@Override
	public GetGroupDetailsRequestData getData() {
		return (GetGroupDetailsRequestData) data();
	}

	private String cTN;

	public void setCTN(String cTN) {
		this.cTN = cTN;
	}
}
