/*
 * Serializable bean for a customer party account: identification, classification code, name, an
 * account-level attachment wrapper and a list of CustomerPartyAccountSiteTypeDTO sites.
 * CustomerPartyTypeDTO holds one of these, so the tree runs from party to account to sites.
 */
package com.ixvoza.online.eserv.services.request.updatecustomerparty;

import java.io.Serializable;
import java.util.List;

public class CustomerPartyAccountTypeDTO  implements Serializable{
	
	private static final long serialVersionUID = 1L;

	private IdentificationDTO identificationDTO;
	
	private String classificationCode;
	
	private String name;
	
	/**
	 * Despite the singular name this holds many sites. It stays null, not empty, until a list is
	 * set.
	 */
	private List<CustomerPartyAccountSiteTypeDTO> customerPartyAccountSiteTypeDTO;
	private CustomerPartyAccountAttachmentDTO customerPartyAccountAttachmentDTO;
	
	public CustomerPartyAccountTypeDTO()
	{
		super();
	}
	
	public final void setIdentificationDTO(IdentificationDTO identificationDTO){
		this.identificationDTO = identificationDTO;
	}
	
	public final IdentificationDTO getIdentificationDTO(){
		return identificationDTO;
	}
	
	public final void setClassificationCode(String classificationCode){
		this.classificationCode = classificationCode;
	}
	
	public final String getClassificationCode(){
		return classificationCode;
	}
	
	public final void setName(String name){
		this.name = name;
	}
	
	public final String getName(){
		return name;
	}

	
	public final void setCustomerPartyAccountAttachmentDTO(
			CustomerPartyAccountAttachmentDTO customerPartyAccountAttachmentDTO) {
		this.customerPartyAccountAttachmentDTO = customerPartyAccountAttachmentDTO;
	}

	public final CustomerPartyAccountAttachmentDTO getCustomerPartyAccountAttachmentDTO() {
		return customerPartyAccountAttachmentDTO;
	}

	public final void setCustomerPartyAccountSiteTypeDTO(
			List<CustomerPartyAccountSiteTypeDTO> customerPartyAccountSiteTypeDTO)
	{
		// Stores the caller's list itself, so later edits to that list show through this DTO. The
		// list must also be serializable for the DTO to serialize.
		this.customerPartyAccountSiteTypeDTO = customerPartyAccountSiteTypeDTO;
	}

	public final List<CustomerPartyAccountSiteTypeDTO> getCustomerPartyAccountSiteTypeDTO()
	{
		return customerPartyAccountSiteTypeDTO;
	}

}
