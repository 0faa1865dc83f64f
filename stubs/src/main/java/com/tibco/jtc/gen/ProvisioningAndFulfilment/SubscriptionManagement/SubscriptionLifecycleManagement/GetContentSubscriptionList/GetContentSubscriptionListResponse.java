/*
 * Stand-in for the integration bus response class GetContentSubscriptionListResponse: its payload is the XMLBeans type
 * GetContentSubscriptionListResponse (stubs/src/main/xsd/vodafone/getcontentsubscriptionlist.xsd); EMSCommunication does the work.
 */
package com.tibco.jtc.gen.ProvisioningAndFulfilment.SubscriptionManagement.SubscriptionLifecycleManagement.GetContentSubscriptionList;

import com.tibco.jtc.ems.EMSCommunication;

public class GetContentSubscriptionListResponse extends EMSCommunication {

	@Override
	public uk.co.vodafone.xmlns.map.til.provisioningandfulfilment.subscriptionmanagement.subscriptionlifecyclemanagement.getcontentsubscriptionlist.GetContentSubscriptionListResponse getData() {
		return (uk.co.vodafone.xmlns.map.til.provisioningandfulfilment.subscriptionmanagement.subscriptionlifecyclemanagement.getcontentsubscriptionlist.GetContentSubscriptionListResponse) data();
	}
}
