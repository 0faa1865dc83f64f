/*
 * Serializable pair of identifiers, an application id and a context id, attached to an
 * installation address; both are free strings stored as given without checks, and either may be
 * null.
 */
package com.ixvoza.online.eserv.services.request.getserviceavailability2;

import java.io.Serializable;

public class InstallAddressIdentification implements Serializable{

	private static final long serialVersionUID = -202040547991326749L;
	private String applicationId;
	private String contextId;

	public final void setApplicationId(String applicationId) {
		this.applicationId = applicationId;
	}

	public final String getApplicationId() {
		return applicationId;
	}

	public final void setContextId(String contextId) {
		this.contextId = contextId;
	}

	public final String getContextId() {
		return contextId;
	}

}
