/*
 * Serializable reference to an item, made of an ItemIdentificationDTO key plus free-text
 * description, classification and name strings. Every field is set on its own and stays null until
 * its setter is called.
 */
package com.ixvoza.online.eserv.services.response.getinstalledproductslist;

import java.io.Serializable;

public  class ItemReferenceDTO implements Serializable {

	private static final long serialVersionUID = 1L;

	/**
	 * The item's key string is reached through getItemIdentificationDTO, then
	 * getApplicationObjtKeyDTO, then getIdentity.
	 */
	private ItemIdentificationDTO itemIdentificationDTO;

	private String description;
	/**
	 * Stored as free text, and no set of allowed values is checked here.
	 */
	private String classification;
	private String name;

	public final void setItemIdentificationDTO(
			final ItemIdentificationDTO pItemIdDTO) {
		this.itemIdentificationDTO = pItemIdDTO;
	}

	/**
	 * @return the itemIdentificationDTO
	 */
	public final ItemIdentificationDTO getItemIdentificationDTO() {
		return itemIdentificationDTO;
	}

	public final void setDescription(final String description) {
		this.description = description;
	}

	public final String getDescription() {
		return description;
	}

	public final void setClassification(final String classification) {
		this.classification = classification;
	}

	public final String getClassification() {
		return classification;
	}

	public final void setName(final String name) {
		this.name = name;
	}

	public final String getName() {
		return name;
	}

}
