/*
 * Stand-in for the integration bus response class CancelContentSubscriptionResponse: its payload is the XMLBeans type
 * CancelContentSubscriptionResponse (stubs/src/main/xsd/vodafone/cancelcontentsubscription.xsd); EMSCommunication does the work.
 */
package com.tibco.jtc.gen.ProvisioningAndFulfilment.SubscriptionManagement.SubscriptionLifecycleManagement.CancelContentSubscription;

import com.tibco.jtc.ems.EMSCommunication;

public class CancelContentSubscriptionResponse extends EMSCommunication {

	@Override
	public uk.co.vodafone.xmlns.map.til.provisioningandfulfilment.subscriptionmanagement.subscriptionlifecyclemanagement.cancelcontentsubscription.CancelContentSubscriptionResponse getData() {
		return (uk.co.vodafone.xmlns.map.til.provisioningandfulfilment.subscriptionmanagement.subscriptionlifecyclemanagement.cancelcontentsubscription.CancelContentSubscriptionResponse) data();
	}
}
