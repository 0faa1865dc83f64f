/*
 * Wraps one provisioning order purchase, holding an identification and order lines, in a request
 * object with a plain setter and getter.
 */
package com.ixvoza.online.eserv.services.request.purchaseContentSubscription;

import com.ixvoza.online.eserv.framework.jtc.dto.BaseVodafoneDTO;

public class PurchaseContentSubscriptionRequestDTO extends BaseVodafoneDTO {

	private static final long serialVersionUID = 1L;
	private ProvisioningOrderPurchaseDTO provisioningOrderPurchaseDTO;

	/**
	 * Method to set the value of provisioningOrderPurchaseDTO
	 * 
	 * @param provisioningOrderPurchaseDTO
	 */
	public final void setProvisioningOrderPurchaseDTO(ProvisioningOrderPurchaseDTO provisioningOrderPurchaseDTO) {
		// Keeps the reference as given, null included, so later changes to that object show
		// through this request.
		this.provisioningOrderPurchaseDTO = provisioningOrderPurchaseDTO;
	}

	/**
	 * Getting the value of provisioningOrderPurchaseDTO
	 */
	public final ProvisioningOrderPurchaseDTO getProvisioningOrderPurchaseDTO() {
		return this.provisioningOrderPurchaseDTO;
	}
	
}
