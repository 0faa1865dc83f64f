/*
 * Carries one identifier as a string value together with the scheme ID and scheme agency ID that
 * qualify it, all plain strings stored as given.
 */
package com.ixvoza.online.eserv.services.request.updatecustomerparty;

import java.io.Serializable;

public class IdentifierTypeDTO implements Serializable {
	
	private static final long serialVersionUID = 1L;
	/**
	 * No format is enforced, so an empty or null scheme ID is accepted like any other value.
	 */
	private String schemaID;
	private String stringValue;
	private String schemaAgenceyID;

	public final void setSchemaID(String schemaID) {
		this.schemaID = schemaID;
	}

	public final String getSchemaID() {
		return schemaID;
	}

	public final void setStringValue(String stringValue) {
		this.stringValue = stringValue;
	}

	public final String getStringValue() {
		return stringValue;
	}

	public final void setSchemaAgenceyID(String schemaAgenceyID) {
		this.schemaAgenceyID = schemaAgenceyID;
	}

	public final String getSchemaAgenceyID() {
		return schemaAgenceyID;
	}
}
