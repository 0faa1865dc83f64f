/*
 * Stand-in for the integration bus response class PurchaseContentSubscriptionResponse: its payload is the XMLBeans type
 * PurchaseContentSubscriptionResponse (stubs/src/main/xsd/vodafone/purchasecontentsubscription.xsd); EMSCommunication does the work.
 */
package com.tibco.jtc.gen.ProvisioningAndFulfilment.SubscriptionManagement.SubscriptionLifecycleManagement.PurchaseContentSubscription;

import com.tibco.jtc.ems.EMSCommunication;

public class PurchaseContentSubscriptionResponse extends EMSCommunication {

	@Override
	public uk.co.vodafone.xmlns.map.til.provisioningandfulfilment.subscriptionmanagement.subscriptionlifecyclemanagement.purchasecontentsubscription.PurchaseContentSubscriptionResponse getData() {
		return (uk.co.vodafone.xmlns.map.til.provisioningandfulfilment.subscriptionmanagement.subscriptionlifecyclemanagement.purchasecontentsubscription.PurchaseContentSubscriptionResponse) data();
	}
}
