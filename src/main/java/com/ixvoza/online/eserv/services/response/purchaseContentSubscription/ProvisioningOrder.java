/*
 * Serializable wrapper around a list of ProvisioningOrderLine entries; PurchaseContentSubscription
 * holds one as its order.
 */
package com.ixvoza.online.eserv.services.response.purchaseContentSubscription;

import java.io.Serializable;
import java.util.List;

public class ProvisioningOrder implements Serializable{

	private static final long serialVersionUID = 1L;
	/**
	 * Starts null rather than empty, and the setter keeps the caller's list reference, so later
	 * changes to that list show through the getter.
	 */
	private List<ProvisioningOrderLine> provisioningOrderLineList=null;
	
	public final void setProvisioningOrderLineList(List<ProvisioningOrderLine> provisioningOrderLineList) {
		this.provisioningOrderLineList = provisioningOrderLineList;
	}
	public final List<ProvisioningOrderLine> getProvisioningOrderLineList() {
		return provisioningOrderLineList;
	}
}
