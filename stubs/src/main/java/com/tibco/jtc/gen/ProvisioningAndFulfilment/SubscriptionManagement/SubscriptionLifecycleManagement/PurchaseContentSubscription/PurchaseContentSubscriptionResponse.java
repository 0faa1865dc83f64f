/*
 * Stand-in for the integration bus response class PurchaseContentSubscriptionResponse: its payload is the XMLBeans type
 * PurchaseContentSubscriptionResponseData (stubs/src/main/xsd/jtc/PurchaseContentSubscription.xsd); EMSCommunication does the work.
 */
package com.tibco.jtc.gen.ProvisioningAndFulfilment.SubscriptionManagement.SubscriptionLifecycleManagement.PurchaseContentSubscription;

import com.tibco.jtc.ems.EMSCommunication;

public class PurchaseContentSubscriptionResponse extends EMSCommunication {

	@Override
	public PurchaseContentSubscriptionResponseData getData() {
		return (PurchaseContentSubscriptionResponseData) data();
	}
}
