/*
 * Stand-in for the integration bus request class CancelContentSubscriptionRequest: its payload is the XMLBeans type
 * CancelContentSubscriptionRequestData (stubs/src/main/xsd/jtc/CancelContentSubscription.xsd); EMSCommunication does the work.
 */
package com.tibco.jtc.gen.ProvisioningAndFulfilment.SubscriptionManagement.SubscriptionLifecycleManagement.CancelContentSubscription;

import com.tibco.jtc.ems.EMSCommunication;

public class CancelContentSubscriptionRequest extends EMSCommunication {

	@Override
	public CancelContentSubscriptionRequestData getData() {
		return (CancelContentSubscriptionRequestData) data();
	}
}
