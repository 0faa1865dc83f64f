/*
 * Describes one contact of a party in an update-customer-party request: the contact itself, an
 * action code, custom contact data, its identification and a list of contact characteristics. All
 * of these are set and read through final accessors without checks.
 */
package com.ixvoza.online.eserv.services.request.updatecustomerparty;

import java.io.Serializable;
import java.util.List;

public class PartyContactTypeDTO implements Serializable {
	
	private static final long serialVersionUID = 1L;
	private ContactTypeDTO contactTypeDTO;
	private String actionCode;
	private CustomPartyContactTypeDTO customPartyContactTypeDTO;
	private IdentificationDTO identificationDTO;
	/**
	 * The list may be null or empty. The getter returns the stored list, so a caller that edits it
	 * changes this object, and serializing requires the list implementation and its elements to be
	 * serializable.
	 */
	private List<ContactCharacteristicDTO> contactCharacteristicList;

	public final void setContactTypeDTO(ContactTypeDTO contactTypeDTO) {
		this.contactTypeDTO = contactTypeDTO;
	}

	public final ContactTypeDTO getContactTypeDTO() {
		return contactTypeDTO;
	}

	public final void setActionCode(String actionCode) {
		this.actionCode = actionCode;
	}

	public final String getActionCode() {
		return actionCode;
	}

	public final void setCustomPartyContactTypeDTO(CustomPartyContactTypeDTO customPartyContactTypeDTO) {
		this.customPartyContactTypeDTO = customPartyContactTypeDTO;
	}

	public final CustomPartyContactTypeDTO getCustomPartyContactTypeDTO() {
		return customPartyContactTypeDTO;
	}

	public final void setIdentificationDTO(IdentificationDTO identificationDTO) {
		this.identificationDTO = identificationDTO;
	}

	public final IdentificationDTO getIdentificationDTO() {
		return identificationDTO;
	}

	public final void setContactCharacteristicList(List<ContactCharacteristicDTO> contactCharacteristicList) {
		this.contactCharacteristicList = contactCharacteristicList;
	}

	public final List<ContactCharacteristicDTO> getContactCharacteristicList() {
		return contactCharacteristicList;
	}
}
