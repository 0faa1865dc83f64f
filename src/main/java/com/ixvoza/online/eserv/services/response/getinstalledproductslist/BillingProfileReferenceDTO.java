/*
 * Serializable wrapper for one BillingProfileIdentificationDTO, sitting between
 * BillPartyReferenceDTO and the billing profile identity string.
 */
package com.ixvoza.online.eserv.services.response.getinstalledproductslist;

import java.io.Serializable;

public class BillingProfileReferenceDTO implements Serializable{

	private static final long serialVersionUID = 0L;

	private BillingProfileIdentificationDTO billingProfileIdentificationDTO;


	/**
	 * The parameter name differs from the field, but the object is stored in
	 * billingProfileIdentificationDTO exactly as passed.
	 */
	public final void setBillingProfileIdentificationDTO(
			final BillingProfileIdentificationDTO billingProfileReference) {
		this.billingProfileIdentificationDTO = billingProfileReference;
	}

	public final BillingProfileIdentificationDTO getBillingProfileIdentificationDTO() {
		return billingProfileIdentificationDTO;
	}

}
