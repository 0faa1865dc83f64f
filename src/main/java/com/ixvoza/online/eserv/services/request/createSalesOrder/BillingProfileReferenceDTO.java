/*
 * Serializable holder for one billing-profile identification, used inside the bill-to party
 * reference; the getter returns exactly the stored reference, so changes made through it show up
 * here.
 */
package com.ixvoza.online.eserv.services.request.createSalesOrder;

import java.io.Serializable;

public class BillingProfileReferenceDTO implements Serializable {
	private static final long serialVersionUID = 1L;
	private IdentificationDTO billingProfileIdentification;

	/**
	 * @param billingProfileIdentification
	 *            the billingProfileIdentification to set
	 */
	public final void setBillingProfileIdentification(
			IdentificationDTO billingProfileIdentification) {
		this.billingProfileIdentification = billingProfileIdentification;
	}

	/**
	 * @return the billingProfileIdentification
	 */
	public final IdentificationDTO getBillingProfileIdentification() {
		return billingProfileIdentification;
	}

}
