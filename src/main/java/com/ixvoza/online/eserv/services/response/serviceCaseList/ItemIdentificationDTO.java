/*
 * Identifies an item by an ApplicationObjectKeyDTO id and carries a free-text description string;
 * ItemReferenceDTO holds it.
 */
package com.ixvoza.online.eserv.services.response.serviceCaseList;

import java.io.Serializable;

public class ItemIdentificationDTO implements Serializable{

	private static final long serialVersionUID = 1L;
	
	private ApplicationObjectKeyDTO applicationObjectKeyDTO;
	/**
	 * Stored as given, with no length or content check; it is null until set.
	 */
	private String description;

	public final void setApplicationObjectKeyDTO(final ApplicationObjectKeyDTO applicationObjectKeyDTO) {
		this.applicationObjectKeyDTO = applicationObjectKeyDTO;
	}

	public final ApplicationObjectKeyDTO getApplicationObjectKeyDTO() {
		return applicationObjectKeyDTO;
	}

	public final void setDescription(final String description) {
		this.description = description;
	}

	public final String getDescription() {
		return description;
	}
}
