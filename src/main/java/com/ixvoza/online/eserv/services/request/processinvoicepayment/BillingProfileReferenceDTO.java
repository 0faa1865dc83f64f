/*
 * Wraps a BillingProfileIdentificationDTO, whose businessComponentID and contextID strings
 * identify the billing profile. PayFromPartyReferenceDTO places this wrapper beside the paying
 * party's identification.
 */
package com.ixvoza.online.eserv.services.request.processinvoicepayment;

import java.io.Serializable;

public class BillingProfileReferenceDTO  implements Serializable{
	
	private static final long serialVersionUID = 1L;
	
	private BillingProfileIdentificationDTO billingProfileIdentificationDTO;

	/**
	 * @param 
	 * billingProfileIdentificationDTO the 
	 * billingProfileIdentificationDTO billingProfileIdentificationDTO to set
	 */
	public final void setBillingProfileIdentificationDTO(final BillingProfileIdentificationDTO billingProfileIdentificationDTO) {
		// Keeps the caller's reference, so edits made to that identification object after this
		// call are seen here too.
		this.billingProfileIdentificationDTO = billingProfileIdentificationDTO;
	}

	/**
	 * @return the billingProfileIdentificationDTO
	 */
	public final BillingProfileIdentificationDTO getBillingProfileIdentificationDTO() {
		return billingProfileIdentificationDTO;
	}

}
