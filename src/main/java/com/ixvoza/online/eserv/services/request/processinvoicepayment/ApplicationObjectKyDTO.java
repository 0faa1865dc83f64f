/*
 * Carries one applicationId string and is the key object that this package's IdentificationDTO
 * nests inside a credit charge authorization.
 */
package com.ixvoza.online.eserv.services.request.processinvoicepayment;

import java.io.Serializable;

public class ApplicationObjectKyDTO implements Serializable {

	private static final long serialVersionUID = 1L;
	
	/**
	 * The explicit null matches the field default.
	 */
	private String applicationId = null;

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
