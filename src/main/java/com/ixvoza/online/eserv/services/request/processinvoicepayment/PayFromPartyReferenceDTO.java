/*
 * Describes who pays in ProcessInvoicePaymentRequestDTO. A PartyIdentificationDTO carries
 * businessComponentID and txnID strings, and a BillingProfileReferenceDTO leads to the billing
 * profile's businessComponentID and contextID. The two fields are independent, start null and are
 * stored by reference without copying.
 */
package com.ixvoza.online.eserv.services.request.processinvoicepayment;

import java.io.Serializable;

public class PayFromPartyReferenceDTO implements Serializable {

	private static final long serialVersionUID = 1L;
	
	private PartyIdentificationDTO partyIdentificationDTO;
	private BillingProfileReferenceDTO billingProfileReferenceDTO;
	/**
	 * @param billingProfileReferenceDTO
	 *            the billingProfileReferenceDTO to set
	 */
	public final void setBillingProfileReferenceDTO(final BillingProfileReferenceDTO billingProfileReferenceDTO) {
	    // No check here ties this billing profile to the party held in the other field.
	    this.billingProfileReferenceDTO = billingProfileReferenceDTO;
	}
	/**
	 * @return the billingProfileReferenceDTO
	 */
	public final BillingProfileReferenceDTO getBillingProfileReferenceDTO() {
	    return billingProfileReferenceDTO;
	}
	/**
	 * @param partyIdentificationDTO
	 *            the partyIdentificationDTO to set
	 */
	public final void setPartyIdentificationDTO(final PartyIdentificationDTO partyIdentificationDTO) {
	    this.partyIdentificationDTO = partyIdentificationDTO;
	}
	/**
	 * @return the partyIdentificationDTO
	 */
	public final PartyIdentificationDTO getPartyIdentificationDTO() {
	    return partyIdentificationDTO;
	}
	
}
