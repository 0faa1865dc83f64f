/*
 * Groups the identifiers of a bill-to party: the party's own identification and a billing-profile
 * reference, which in turn wraps a further identification. Both fields are plain references with
 * null allowed and no validation.
 */
package com.ixvoza.online.eserv.services.request.createSalesOrder;

import java.io.Serializable;

public class BillToPartyReferenceDTO implements Serializable {
	private static final long serialVersionUID = 1L;
	private IdentificationDTO partyIdentification;
	/**
	 * Nests one more level down, so a reader must check this and its inner identification for null
	 * before reaching an identity.
	 */
	private BillingProfileReferenceDTO billingProfileReferenceDTO;

	/**
	 * @param partyIdentification
	 *            the partyIdentification to set
	 */
	public final void setPartyIdentification(
			IdentificationDTO partyIdentification) {
		this.partyIdentification = partyIdentification;
	}

	/**
	 * @return the partyIdentification
	 */
	public final IdentificationDTO getPartyIdentification() {
		return partyIdentification;
	}

	/**
	 * @param billingProfileReferenceDTO
	 *            the billingProfileReferenceDTO to set
	 */
	public final void setBillingProfileReferenceDTO(
			BillingProfileReferenceDTO billingProfileReferenceDTO) {
		this.billingProfileReferenceDTO = billingProfileReferenceDTO;
	}

	/**
	 * @return the billingProfileReferenceDTO
	 */
	public final BillingProfileReferenceDTO getBillingProfileReferenceDTO() {
		return billingProfileReferenceDTO;
	}

}
