/*
 * Stand-in for the integration bus response class CancelContentSubscriptionResponse: its payload is the XMLBeans type
 * CancelContentSubscriptionResponseData (stubs/src/main/xsd/jtc/CancelContentSubscription.xsd); EMSCommunication does the work.
 */
package com.tibco.jtc.gen.ProvisioningAndFulfilment.SubscriptionManagement.SubscriptionLifecycleManagement.CancelContentSubscription;

import com.tibco.jtc.ems.EMSCommunication;

public class CancelContentSubscriptionResponse extends EMSCommunication {

	@Override
	public CancelContentSubscriptionResponseData getData() {
		return (CancelContentSubscriptionResponseData) data();
	}
}
