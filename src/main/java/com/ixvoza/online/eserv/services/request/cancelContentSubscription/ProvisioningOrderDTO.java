/*
 * Groups the two parts of a cancel order: the IdentificationDTO that holds the object key, and one
 * ProvisioningOrderLineDTO that holds the line's codes, item reference and schedule. Callers fill
 * this tree through the setters, and a part left unset stays null.
 */
package com.ixvoza.online.eserv.services.request.cancelContentSubscription;

import java.io.Serializable;

public class ProvisioningOrderDTO implements Serializable {
	private static final long serialVersionUID = 1L;
	private IdentificationDTO identificationDTO;
	/**
	 * A single field, so an order built with this class carries exactly one line rather than a
	 * list.
	 */
	private ProvisioningOrderLineDTO provisioningOrderLineDTO;
	
	
	public final void setIdentificationDTO(IdentificationDTO identificationDTO) {
		this.identificationDTO = identificationDTO;
	}
	public final IdentificationDTO getIdentificationDTO() {
		return identificationDTO;
	}
	public final void setProvisioningOrderLineDTO(ProvisioningOrderLineDTO provisioningOrderLineDTO) {
		this.provisioningOrderLineDTO = provisioningOrderLineDTO;
	}
	public final ProvisioningOrderLineDTO getProvisioningOrderLineDTO() {
		return provisioningOrderLineDTO;
	}
}
