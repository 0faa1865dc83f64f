/*
 * Serializable holder for two string identifiers, an application id and a schema id. The setters
 * store values exactly as given, with no validation, so either field stays null until it is set.
 */
package com.ixvoza.online.eserv.services.response.getserviceavailability2;

import java.io.Serializable;

public class AccessLineId implements Serializable{

	private static final long serialVersionUID = -4356318011473439263L;
	private String  applicationId;
	private String schemaId;
	public final void setApplicationId(String applicationId) {
		this.applicationId = applicationId;
	}
	public final String getApplicationId() {
		return applicationId;
	}
	public final void setSchemaId(String schemaId) {
		this.schemaId = schemaId;
	}
	public final String getSchemaId() {
		return schemaId;
	}
}
