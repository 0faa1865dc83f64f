/*
 * Serializable reference to a billing party that links a PartyIdentificationDTO with a
 * BillingProfileReferenceDTO. Both are plain fields: the setters replace them, and the getters
 * return them as stored, possibly null.
 */
package com.ixvoza.online.eserv.services.response.getinstalledproductslist;

import java.io.Serializable;

public class BillPartyReferenceDTO implements Serializable {

	/**
	 * Changing this value stops earlier serialized forms of the class from deserializing.
	 */
	private static final long serialVersionUID = 0L;

	private PartyIdentificationDTO partyIdentification;

	private BillingProfileReferenceDTO billingProfileRef;


	public final void setPartyIdentification(
			final PartyIdentificationDTO partyIdentification) {
		this.partyIdentification = partyIdentification;
	}

	public final PartyIdentificationDTO getPartyIdentification() {
		return partyIdentification;
	}

	public final void setBillingProfileRef(
			final BillingProfileReferenceDTO billingProfileRef) {
		this.billingProfileRef = billingProfileRef;
	}

	public final BillingProfileReferenceDTO getBillingProfileRef() {
		return billingProfileRef;
	}

}
