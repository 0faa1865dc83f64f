/*
 * Application object key used in service-availability identification, carrying only an application
 * id.
 */
package com.ixvoza.online.eserv.services.request.getserviceavailability;

import java.io.Serializable;

public class ApplicationObjectKeyDTO implements Serializable {
	private static final long serialVersionUID = 5232008238276118049L;

	/**
	 * Null until set; the class checks no value.
	 */
	private String applicationId;

	/**
	 * @param applicationId the applicationId to set
	 */
	public final void setApplicationId(String applicationId) {
		this.applicationId = applicationId;
	}

	/**
	 * @return the applicationId
	 */
	public final String getApplicationId() {
		return applicationId;
	}


}
