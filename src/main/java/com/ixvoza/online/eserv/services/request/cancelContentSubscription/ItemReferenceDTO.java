/*
 * Middle link between ProvisioningOrderLineDTO and ItemIdentificationDTO: it holds one item
 * identification and adds no fields or checks of its own, so a null passes through unchanged.
 */
package com.ixvoza.online.eserv.services.request.cancelContentSubscription;

import java.io.Serializable;

public class ItemReferenceDTO implements Serializable  {
	private static final long serialVersionUID = 1L;
	private ItemIdentificationDTO itemIdentificationDTO;

	public final void setItemIdentificationDTO(ItemIdentificationDTO itemIdentificationDTO) {
		this.itemIdentificationDTO = itemIdentificationDTO;
	}

	public final ItemIdentificationDTO getItemIdentificationDTO() {
		return itemIdentificationDTO;
	}
}
