/*
 * Pairs an item identification with a specification group, so one sales order line can say both
 * which item it refers to and which options were chosen for it. The two references are set
 * independently and stay null until set. The setters keep the passed objects rather than copies,
 * so later changes to them show through here.
 */
package com.ixvoza.online.eserv.services.request.createSalesOrder;

import java.io.Serializable;

/**
 * The catalogue item of a sales order line, with the specifications chosen for it.
 */
public class ItemReferenceDTO implements Serializable {

	private static final long serialVersionUID = 1L;
	private ItemIdentificationDTO itemIdentificationDTO;
	private SpecificationGroupDTO specificationGroupDTO;

	public final void setItemIdentificationDTO(ItemIdentificationDTO itemIdentificationDTO) {
		this.itemIdentificationDTO = itemIdentificationDTO;
	}

	public final ItemIdentificationDTO getItemIdentificationDTO() {
		return itemIdentificationDTO;
	}

	public final void setSpecificationGroupDTO(SpecificationGroupDTO specificationGroupDTO) {
		this.specificationGroupDTO = specificationGroupDTO;
	}

	public final SpecificationGroupDTO getSpecificationGroupDTO() {
		return specificationGroupDTO;
	}

}
