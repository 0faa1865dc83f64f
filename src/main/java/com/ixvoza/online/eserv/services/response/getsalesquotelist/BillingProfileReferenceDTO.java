/*
 * Middle level of the bill-to chain, holding a BillingProfileIdentificationDTO. Reaching the id
 * means calling each getter in turn and checking each result for null.
 */
package com.ixvoza.online.eserv.services.response.getsalesquotelist;

import java.io.Serializable;

public class BillingProfileReferenceDTO implements Serializable{
	
	private static final long serialVersionUID = 0L;

	private BillingProfileIdentificationDTO billingProfileIdentificationDTO;

	public final void setBillingProfileIdentificationDTO(
			BillingProfileIdentificationDTO billingProfileReference) {
		this.billingProfileIdentificationDTO = billingProfileReference;
	}

	public final BillingProfileIdentificationDTO getBillingProfileIdentificationDTO() {
		return billingProfileIdentificationDTO;
	}
}
