/*
 * Outer link of the bill-to chain: it holds a BillingProfileReferenceDTO, which holds a
 * BillingProfileIdentificationDTO, which holds the ApplicationObjectKeyDTO carrying the id. Any
 * level may be null.
 */
package com.ixvoza.online.eserv.services.response.getsalesquotelist;

import java.io.Serializable;

public class BillToPartyReferenceDTO implements Serializable{
	
	private static final long serialVersionUID = 0L;

	private BillingProfileReferenceDTO billingProfileReferenceDTO;

	public final void setBillingProfileReferenceDTO(
			BillingProfileReferenceDTO billingProfileReferenceDTO) {
		this.billingProfileReferenceDTO = billingProfileReferenceDTO;
	}

	public final BillingProfileReferenceDTO getBillingProfileReferenceDTO() {
		return billingProfileReferenceDTO;
	}
}
