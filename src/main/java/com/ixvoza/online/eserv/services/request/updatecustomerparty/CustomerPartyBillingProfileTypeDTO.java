/*
 * Serializable bean for one billing profile of a customer party, held once by
 * CustomerPartyTypeDTO. It carries the profile's identifying data, its billing-cycle and delivery
 * codes, email and phone inquiry channels, a contact, a CustomTypeDTO for payment details and one
 * boolean flag. Every code is a plain string with no check here, so any allowed values are
 * enforced by whoever fills or reads the bean.
 */
package com.ixvoza.online.eserv.services.request.updatecustomerparty;

import java.io.Serializable;

public class CustomerPartyBillingProfileTypeDTO  implements Serializable {

	private static final long serialVersionUID = 1L;
	private IdentificationDTO identificationDTO;
	private String actionCode;
	private String status;
	private String name;
	private String preferenceIndicator;
	private String frequencyCode;
	/**
	 * A string, not a number, so nothing here limits it to a range of days.
	 */
	private String dayOfMonthCode;
	private String billTypeCode;
	private String mediaTypeCode;
	private BillingInquiryEmailCommunicationDTO billingInquiryEmailCommunicationDTO;
	/**
	 * The field name drops the word Type that its class has, and the accessors follow the field
	 * name, as in getBillingInquiryPhoneCommunicationDTO.
	 */
	private BillingInquiryPhoneCommunicationTypeDTO billingInquiryPhoneCommunicationDTO;
	private ContactTypeDTO contactTypeDTO;
	/**
	 * Payment type, prepay info and contact account status for this profile are reached through
	 * this CustomTypeDTO.
	 */
	private CustomTypeDTO customTypeDTO;
	/**
	 * A primitive, so it reads false until setRequestFromTop17(true) is called and, unlike the
	 * other fields, can never be null.
	 */
	private boolean requestFromTop17;

	public CustomerPartyBillingProfileTypeDTO() {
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
	

	public final void setPreferenceIndicator(String preferenceIndicator)
	{
		this.preferenceIndicator = preferenceIndicator;
	}

	public final String getPreferenceIndicator()
	{
		return preferenceIndicator;
	}
	
	public final void setFrequencyCode(String frequencyCode)
	{
		this.frequencyCode = frequencyCode;
	}

	public final String getFrequencyCode()
	{
		return frequencyCode;
	}

	public final void setDayOfMonthCode(String dayOfMonthCode)
	{
		this.dayOfMonthCode = dayOfMonthCode;
	}

	public final String getDayOfMonthCode()
	{
		return dayOfMonthCode;
	}
	
	public final void setBillTypeCode(String billTypeCode)
	{
		this.billTypeCode = billTypeCode;
	}

	public final String getBillTypeCode()
	{
		return billTypeCode;
	}
	
	public final void setMediaTypeCode(String mediaTypeCode)
	{
		this.mediaTypeCode = mediaTypeCode;
	}

	public final String getMediaTypeCode()
	{
		return mediaTypeCode;
	}
	
	public final void setBillingInquiryEmailCommunicationDTO(BillingInquiryEmailCommunicationDTO billingInquiryEmailCommunicationDTO)
	{
		this.billingInquiryEmailCommunicationDTO = billingInquiryEmailCommunicationDTO;
	}

	public final BillingInquiryEmailCommunicationDTO getBillingInquiryEmailCommunicationDTO()
	{
		return billingInquiryEmailCommunicationDTO;
	}
	public final void setContactTypeDTO(ContactTypeDTO contactTypeDTO) {
		this.contactTypeDTO = contactTypeDTO;
	}

	public final ContactTypeDTO getContactTypeDTO() {
		return contactTypeDTO;
	}

	public final void setCustomTypeDTO(CustomTypeDTO customTypeDTO) {
		this.customTypeDTO = customTypeDTO;
	}

	public final CustomTypeDTO getCustomTypeDTO() {
		return customTypeDTO;
	}

	public final void setActionCode(String actionCode) {
		this.actionCode = actionCode;
	}

	public final String getActionCode() {
		return actionCode;
	}

	public final void setStatus(String status) {
		this.status = status;
	}

	public final String getStatus() {
		return status;
	}
	public final void setBillingInquiryPhoneCommunicationDTO(
			BillingInquiryPhoneCommunicationTypeDTO billingInquiryPhoneCommunicationDTO) {
		this.billingInquiryPhoneCommunicationDTO = billingInquiryPhoneCommunicationDTO;
	}

	public final BillingInquiryPhoneCommunicationTypeDTO getBillingInquiryPhoneCommunicationDTO() {
		return billingInquiryPhoneCommunicationDTO;
	}

	public final void setRequestFromTop17(boolean requestFromTop17) {
		this.requestFromTop17 = requestFromTop17;
	}

	/**
	 * Named with is rather than get, following the JavaBeans convention for a boolean property, so
	 * bean tools see the property as requestFromTop17.
	 */
	public final boolean isRequestFromTop17() {
		return requestFromTop17;
	}

}
