/*
 * Serializable result entry for one customer party. It collects a status, action, type and
 * classification codes, a parent party reference, and lists of contacts, billing profiles,
 * accounts, locations, payment profiles and bank accounts. GetCustomerPartyListResponseDTO keeps a
 * list of these, and ParentCustomerPartyReferenceDTO, PartyContactDTO and PartyLocationDTO from
 * this package are nested here. The payment profile and bank account types are imported from the
 * updatecustomerparty request package, so this response reuses those request-side classes. Every
 * accessor is final and stores or returns the reference unchanged, with no validation.
 */
package com.ixvoza.online.eserv.services.response.getcustomerpartylist;

import com.ixvoza.online.eserv.services.request.updatecustomerparty.CustomerPartyBankAccountTypeDTO;
import com.ixvoza.online.eserv.services.request.updatecustomerparty.CustomerPartyPaymentProfileTypeDTO;

import java.io.Serializable;
import java.util.List;

public class QueryCustomerPartyListResponseDTO implements Serializable {
	private static final long serialVersionUID = 1L;
	/**
	 * Holds a StatusDTO, whose only content is a code string; null until set.
	 */
	private StatusDTO statusDTO;
	/**
	 * Action, type and classification codes are free-form strings. No allowed values are checked
	 * here, so any value, including null or empty, is kept as given.
	 */
	private String actionCode;
	private String typeCode;
	/**
	 * Reaching the parent party's ApplicationObjectKeyDTO goes through
	 * ParentCustomerPartyReferenceDTO and then PartyIdentificationDTO, and either getter along
	 * that path may return null.
	 */
	private ParentCustomerPartyReferenceDTO parentCustPartyRefDTO;
	/**
	 * Each list field starts as null rather than empty. The setters keep the caller's list
	 * instance, so changes the caller makes afterwards are visible through the getters.
	 */
	private List<PartyContactDTO> partyContactDTOList;
	private String classificationCode;	
	private List<CustomerPartyBillingProfileDTO> customerPartyBillingProfileDTOList;
	private List<CustomerPartyAccountDTO> customerPartyAccountDTOList;
	private List<PartyLocationDTO> partyLocationDTOList;
	/**
	 * Typed with classes from the updatecustomerparty request package rather than this one.
	 */
	private List<CustomerPartyPaymentProfileTypeDTO> customerPartyPaymentProfileTypeDTOList;
	private List<CustomerPartyBankAccountTypeDTO> customerPartyBankAccountTypeDTOList;
	
	//getters and setters
	public final void setStatusDTO(StatusDTO statusDTO) {
		this.statusDTO = statusDTO;
	}
	public final StatusDTO getStatusDTO() {
		return statusDTO;
	}
	public final void setActionCode(String actionCode) {
		this.actionCode = actionCode;
	}
	public final String getActionCode() {
		return actionCode;
	}
	public final void setTypeCode(String typeCode) {
		this.typeCode = typeCode;
	}
	public final String getTypeCode() {
		return typeCode;
	}
	
	public final void setParentCustPartyRefDTO(
			ParentCustomerPartyReferenceDTO parentCustPartyRefDTO) {
		this.parentCustPartyRefDTO = parentCustPartyRefDTO;
	}
	public final ParentCustomerPartyReferenceDTO getParentCustPartyRefDTO() {
		return parentCustPartyRefDTO;
	}
	
	public final void setPartyContactDTOList(
			List<PartyContactDTO> partyContactDTOList) {
		this.partyContactDTOList = partyContactDTOList;
	}
	public final List<PartyContactDTO> getPartyContactDTOList() {
		return partyContactDTOList;
	}
	
	public final void setClassificationCode(String classificationCode) {
		this.classificationCode = classificationCode;
	}
	
	public final String getClassificationCode() {
		return classificationCode;
	}
	
	public final void setCustomerPartyBillingProfileDTOList(
			List<CustomerPartyBillingProfileDTO> customerPartyBillingProfileDTOList) {
		this.customerPartyBillingProfileDTOList = customerPartyBillingProfileDTOList;
	}
	
	public final List<CustomerPartyBillingProfileDTO> getCustomerPartyBillingProfileDTOList() {
		return customerPartyBillingProfileDTOList;
	}
	
	public final void setCustomerPartyAccountDTOList(
			List<CustomerPartyAccountDTO> customerPartyAccountDTOList) {
		this.customerPartyAccountDTOList = customerPartyAccountDTOList;
	}
	
	public final List<CustomerPartyAccountDTO> getCustomerPartyAccountDTOList() {
		return customerPartyAccountDTOList;
	}
	
	
	public final void setPartyLocationDTOList(
			List<PartyLocationDTO> partyLocationDTOList) {
		this.partyLocationDTOList = partyLocationDTOList;
	}
	
	public final List<PartyLocationDTO> getPartyLocationDTOList() {
		return partyLocationDTOList;
	}
	
	public final void setCustomerPartyPaymentProfileTypeDTOList(
			List<CustomerPartyPaymentProfileTypeDTO> customerPartyPaymentProfileTypeDTOList) {
		this.customerPartyPaymentProfileTypeDTOList = customerPartyPaymentProfileTypeDTOList;
	}
	
	public final List<CustomerPartyPaymentProfileTypeDTO> getCustomerPartyPaymentProfileTypeDTOList() {
		return customerPartyPaymentProfileTypeDTOList;
	}
	
	public final void setCustomerPartyBankAccountTypeDTOList(
			List<CustomerPartyBankAccountTypeDTO> customerPartyBankAccountTypeDTOList) {
		this.customerPartyBankAccountTypeDTOList = customerPartyBankAccountTypeDTOList;
	}
	
	public final List<CustomerPartyBankAccountTypeDTO> getCustomerPartyBankAccountTypeDTOList() {
		return customerPartyBankAccountTypeDTOList;
	}
}
