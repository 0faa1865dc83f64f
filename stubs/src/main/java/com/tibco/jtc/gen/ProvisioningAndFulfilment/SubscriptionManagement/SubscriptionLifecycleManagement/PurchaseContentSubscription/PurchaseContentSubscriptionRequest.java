/*
 * Stand-in for the integration bus request class PurchaseContentSubscriptionRequest: its payload is the XMLBeans type
 * PurchaseContentSubscriptionRequestData (stubs/src/main/xsd/jtc/PurchaseContentSubscription.xsd); EMSCommunication does the work.
 */
package com.tibco.jtc.gen.ProvisioningAndFulfilment.SubscriptionManagement.SubscriptionLifecycleManagement.PurchaseContentSubscription;

import com.tibco.jtc.ems.EMSCommunication;

public class PurchaseContentSubscriptionRequest extends EMSCommunication {

	@Override
	public PurchaseContentSubscriptionRequestData getData() {
		return (PurchaseContentSubscriptionRequestData) data();
	}
}
