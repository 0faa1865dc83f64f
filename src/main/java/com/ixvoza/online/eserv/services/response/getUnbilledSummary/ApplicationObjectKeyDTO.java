/*
 * A serializable holder for one application key string, shared by IdentificationDTO and
 * ParentServiceUsageLineIdentificationDTO. The setter stores the value without any check.
 */
package com.ixvoza.online.eserv.services.response.getUnbilledSummary;

import java.io.Serializable;

public class ApplicationObjectKeyDTO implements Serializable {
	private static final long serialVersionUID = 1L;
	private String appIdentification;

	public final void setAppIdentification(String appidentification) {
		this.appIdentification = appidentification;
	}

	public final String getAppIdentification() {
		return appIdentification;
	}
}
