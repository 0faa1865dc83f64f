package com.ixvoza.online.eserv.services.response.getcontentsubscription;

import java.io.Serializable;
import java.util.List;

/**
 * Class used as wrapper object to hold ProvisioningOrderLine received as a part
 * of GetContentSubscriptions Response.
 */

public class ContentSubscription implements Serializable {

	/**
	 * The serialVersionUID.
	 */
	private static final long serialVersionUID = 1L;

	/**
	 * The list is stored by reference without copying, so later changes by the caller are seen
	 * here; it is null until set.
	 */
	private List<ProvisioningOrderLine> provisioningOrderLineList;

	/**
	 * @param provisioningOrderLineList
	 *            sets ProvisioningOrderLine.
	 */
	public final void setProvisioningOrderLineList(
			final List<ProvisioningOrderLine> provisioningOrderLineList) {
		this.provisioningOrderLineList = provisioningOrderLineList;
	}

	/**
	 * @return list of ProvisioningOrderLine.
	 */
	public final List<ProvisioningOrderLine> getProvisioningOrderLineList() {
		return provisioningOrderLineList;
	}
}
