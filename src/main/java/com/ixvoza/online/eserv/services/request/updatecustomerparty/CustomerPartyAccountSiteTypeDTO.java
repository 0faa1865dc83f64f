/*
 * Serializable bean for one account site: an IdentificationDTO, a name and description, a location
 * identification and an attachment wrapper. Instances go into the list held by
 * CustomerPartyAccountTypeDTO, and each field stays null until its final setter is called.
 */
package com.ixvoza.online.eserv.services.request.updatecustomerparty;

import java.io.Serializable;

public class CustomerPartyAccountSiteTypeDTO  implements Serializable{


	private static final long serialVersionUID = 1L;
	private IdentificationDTO identificationDTO;
	private String name;
	private String description;
	/**
	 * Location keys arrive through CustomerPartyLocationIdentificationTypeDTO, which holds an
	 * application key and an alternate key side by side.
	 */
	private CustomerPartyLocationIdentificationTypeDTO customerPartyLocationIdentificationTypeDTO;
	/**
	 * Attachment data sits one level down, read as
	 * getCustomerPartyAccountSiteAttachmentDTO().getAttachmentTypeDTO(), so the wrapper must be
	 * checked for null first.
	 */
	private CustomerPartyAccountSiteAttachmentDTO customerPartyAccountSiteAttachmentDTO;

	public CustomerPartyAccountSiteTypeDTO() {
		super();
	}

	public final void setIdentificationDTO(IdentificationDTO identificationDTO) {
		this.identificationDTO = identificationDTO;
	}

	public final IdentificationDTO getIdentificationDTO() {
		return identificationDTO;
	}

	public final void setName(String name) {
		this.name = name;
	}

	public final String getName() {
		return name;
	}

	public final void setDescription(String description) {
		this.description = description;
	}

	public final String getDescription() {
		return description;
	}

	public final void setCustomerPartyLocationIdentificationTypeDTO(
			CustomerPartyLocationIdentificationTypeDTO customerPartyLocationIdentificationTypeDTO) {
		this.customerPartyLocationIdentificationTypeDTO = customerPartyLocationIdentificationTypeDTO;
	}

	public final CustomerPartyLocationIdentificationTypeDTO getCustomerPartyLocationIdentificationTypeDTO() {
		return customerPartyLocationIdentificationTypeDTO;
	}

	public final void setCustomerPartyAccountSiteAttachmentDTO(
			CustomerPartyAccountSiteAttachmentDTO customerPartyAccountSiteAttachmentDTO) {
		this.customerPartyAccountSiteAttachmentDTO = customerPartyAccountSiteAttachmentDTO;
	}

	public final CustomerPartyAccountSiteAttachmentDTO getCustomerPartyAccountSiteAttachmentDTO() {
		return customerPartyAccountSiteAttachmentDTO;
	}
}
