/*
 * Wraps one ItemIdentificationDTO, so an item's id is read as
 * getItemIdentificationDTO().getApplicationObjectKeyDTO().getId(), with a null check needed at
 * each step.
 */
package com.ixvoza.online.eserv.services.response.serviceCaseList;

import java.io.Serializable;

public class ItemReferenceDTO implements Serializable{

	private static final long serialVersionUID = 1L;

	private ItemIdentificationDTO itemIdentificationDTO;
	
	public final void setItemIdentificationDTO(final ItemIdentificationDTO itemIdentificationDTO) {
		this.itemIdentificationDTO = itemIdentificationDTO;
	}

	public final ItemIdentificationDTO getItemIdentificationDTO() {
		return itemIdentificationDTO;
	}
}
