package com.ixvoza.online.eserv.services.response.getcustomerpartylist;

import com.ixvoza.online.eserv.services.request.updatecustomerparty.BillingInquiryEmailCommunicationDTO;
import com.ixvoza.online.eserv.services.request.updatecustomerparty.BillingInquiryPhoneCommunicationTypeDTO;

import java.io.Serializable;

/**
 * Billing profile that mixes types from this package with email and phone types from the
 * updatecustomerparty request package. Changes to those request classes therefore change this
 * response's shape and serialized form too.
 */
public class CustomerPartyBillingProfileDTO implements Serializable {

	private static final long serialVersionUID = 0L;
	private IdentificationDTO identificationDTO;
	/**
	 * A primitive boolean, so an unset indicator reads as false, the same as a profile marked not
	 * preferred. The getter uses the is prefix that bean tools expect for a boolean.
	 */
	private boolean preferredIndicator;
	private String paymentType;
	/**
	 * status, paymentType and mediaTypeCode are free text; no allowed values are enforced here.
	 */
	private String status;
	private String name;
	/**
	 * Holds only an id as a String. Nothing here checks that it matches any address.
	 */
	private String contactAddressId;
	private String mediaTypeCode;
	private BillingInquiryEmailCommunicationDTO emailCommunicationDTO;
	/**
	 * The email and phone details are stored by reference as given. Either, both or neither may be
	 * set, whatever mediaTypeCode says.
	 */
	private BillingInquiryPhoneCommunicationTypeDTO phoneCommunicationTypeDTO;

	/**
	 * @param pIdentificationDTO
	 *            the identificationDTO to set
	 */
	public final void setIdentificationDTO(final IdentificationDTO pIdentificationDTO) {
		this.identificationDTO = pIdentificationDTO;
	}

	/**
	 * @return the identificationDTO
	 */
	public final IdentificationDTO getIdentificationDTO() {
		return identificationDTO;
	}

	/**
	 * @param pPreferredIndicator
	 *            the preferredIndicator to set
	 */
	public final void setPreferredIndicator(final boolean pPreferredIndicator) {
		this.preferredIndicator = pPreferredIndicator;
	}

	/**
	 * @return the preferredIndicator
	 */
	public final boolean isPreferredIndicator() {
		return preferredIndicator;
	}

	/**
	 * @param pPaymentType
	 *            the paymentType to set
	 */
	public final void setPaymentType(final String pPaymentType) {
		this.paymentType = pPaymentType;
	}

	/**
	 * @return the paymentType
	 */
	public final String getPaymentType() {
		return paymentType;
	}

	/**
	 * @param pStatus
	 *            the status to set
	 */
	public final void setStatus(final String pStatus) {
		this.status = pStatus;
	}

	/**
	 * @return the status
	 */
	public final String getStatus() {
		return status;
	}

	/**
	 * @param pName
	 *            the name to set
	 */
	public final void setName(final String pName) {
		this.name = pName;
	}

	/**
	 * @return the name
	 */
	public final String getName() {
		return name;
	}

	/**
	 * @param pContactAddressId
	 *            the contactAddressId to set
	 */
	public final void setContactAddressId(final String pContactAddressId) {
		this.contactAddressId = pContactAddressId;
	}

	/**
	 * @return the contactAddressId
	 */
	public final String getContactAddressId() {
		return contactAddressId;
	}

	/**
	 * @param pMediaTypeCode
	 *            the mediaTypeCode to set
	 */
	public final void setMediaTypeCode(final String pMediaTypeCode) {
		this.mediaTypeCode = pMediaTypeCode;
	}

	/**
	 * @return the mediaTypeCode
	 */
	public final String getMediaTypeCode() {
		return mediaTypeCode;
	}

	/**
	 * @param pEmailCommunicationDTO
	 *            the emailCommunicationDTO to set
	 */
	public final void setEmailCommunicationDTO(final BillingInquiryEmailCommunicationDTO pEmailCommunicationDTO) {
		this.emailCommunicationDTO = pEmailCommunicationDTO;
	}

	/**
	 * @return the emailCommunicationDTO
	 */
	public final BillingInquiryEmailCommunicationDTO getEmailCommunicationDTO() {
		return emailCommunicationDTO;
	}

	/**
	 * @param pPhoneCommunicationTypeDTO
	 *            the phoneCommunicationTypeDTO to set
	 */
	public final void setPhoneCommunicationTypeDTO(final BillingInquiryPhoneCommunicationTypeDTO pPhoneCommunicationTypeDTO) {
		this.phoneCommunicationTypeDTO = pPhoneCommunicationTypeDTO;
	}

	/**
	 * @return the phoneCommunicationTypeDTO
	 */
	public final BillingInquiryPhoneCommunicationTypeDTO getPhoneCommunicationTypeDTO() {
		return phoneCommunicationTypeDTO;
	}

}
