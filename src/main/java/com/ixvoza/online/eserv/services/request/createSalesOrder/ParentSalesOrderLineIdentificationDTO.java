/*
 * Identifies a parent sales order line through two keys of the same type: a main application key
 * and an alternate one. The two fields are independent, so either, both or neither may be set.
 * Nothing here prefers one key over the other or checks that they agree.
 */
package com.ixvoza.online.eserv.services.request.createSalesOrder;

import java.io.Serializable;

/**
 * Identifies the parent line of a sales order line.
 */
public class ParentSalesOrderLineIdentificationDTO implements Serializable {

	private static final long serialVersionUID = 1L;
	private ApplicationObjectKeyDTO applicationObjectKeyDTO;
	private ApplicationObjectKeyDTO alternateObjectKeyDTO;

	public final void setApplicationObjectKeyDTO(ApplicationObjectKeyDTO applicationObjectKeyDTO) {
		this.applicationObjectKeyDTO = applicationObjectKeyDTO;
	}

	public final ApplicationObjectKeyDTO getApplicationObjectKeyDTO() {
		return applicationObjectKeyDTO;
	}

	public final void setAlternateObjectKeyDTO(ApplicationObjectKeyDTO alternateObjectKeyDTO) {
		this.alternateObjectKeyDTO = alternateObjectKeyDTO;
	}

	public final ApplicationObjectKeyDTO getAlternateObjectKeyDTO() {
		return alternateObjectKeyDTO;
	}

}
