/*
 * Third level of the bill-to chain, holding the ApplicationObjectKeyDTO whose getId yields the
 * billing profile identifier. The key is stored as given and may be null.
 */
package com.ixvoza.online.eserv.services.response.getsalesquotelist;

import java.io.Serializable;

public class BillingProfileIdentificationDTO implements Serializable{
	
	private static final long serialVersionUID = 0L;

	private ApplicationObjectKeyDTO applicationObjectKeyDTO;

	public final void setApplicationObjectKeyDTO(
			ApplicationObjectKeyDTO applicationObjectKeyDTO) {
		this.applicationObjectKeyDTO = applicationObjectKeyDTO;
	}

	public final ApplicationObjectKeyDTO getApplicationObjectKeyDTO() {
		return applicationObjectKeyDTO;
	}
}
