/*
 * Wraps one IdentificationDTO for the item instance that a SalesOrderScheduleDTO points to. The
 * identification is null until set and is stored as the passed object.
 */
package com.ixvoza.online.eserv.services.request.createSalesOrder;

import java.io.Serializable;

/**
 * The item instance a sales order schedule acts on.
 */
public class SalesOrderItemInstanceDTO implements Serializable {

	private static final long serialVersionUID = 1L;
	private IdentificationDTO identificationDTO;

	public final void setIdentificationDTO(IdentificationDTO identificationDTO) {
		this.identificationDTO = identificationDTO;
	}

	public final IdentificationDTO getIdentificationDTO() {
		return identificationDTO;
	}

}
