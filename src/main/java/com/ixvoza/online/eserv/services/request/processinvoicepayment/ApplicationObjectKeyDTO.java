package com.ixvoza.online.eserv.services.request.processinvoicepayment;

import java.io.Serializable;

/**
 * Held by LegalEntityIdentificationDTO. IdentificationDTO in this package holds
 * ApplicationObjectKyDTO instead.
 */
public class ApplicationObjectKeyDTO  implements Serializable{

	private static final long serialVersionUID = 1L;
	
	private String applicationId;

	/**
	 * @param 
	 * applicationId the 
	 * applicationId applicationId to set
	 */
	public final void setApplicationId(final String applicationId) {
		this.applicationId = applicationId;
	}

	/**
	 * @return the applicationId
	 */
	public final String getApplicationId() {
		return applicationId;
	}

}
