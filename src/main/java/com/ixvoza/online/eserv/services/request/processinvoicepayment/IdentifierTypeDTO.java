package com.ixvoza.online.eserv.services.request.processinvoicepayment;

import java.io.Serializable;

/**
 * The three fields are set independently, and the class enforces no combination of them.
 */
public class IdentifierTypeDTO implements Serializable{

	private static final long serialVersionUID = 1L;
	
	private String schemaID;
	private String stringValue;
	private String schemaAgenceyID;
	/**
	 * @param schemaID
	 *            the schemaID to set
	 */
	public final void setSchemaID(final String schemaID) {
	    this.schemaID = schemaID;
	}
	/**
	 * @return the schemaID
	 */
	public final String getSchemaID() {
	    return schemaID;
	}
	/**
	 * @param stringValue
	 *            the stringValue to set
	 */
	public final void setStringValue(final String stringValue) {
	    this.stringValue = stringValue;
	}
	/**
	 * @return the stringValue
	 */
	public final String getStringValue() {
	    return stringValue;
	}
	/**
	 * @param schemaAgenceyID
	 *            the schemaAgenceyID to set
	 */
	public final void setSchemaAgenceyID(final String schemaAgenceyID) {
	    this.schemaAgenceyID = schemaAgenceyID;
	}
	/**
	 * @return the schemaAgenceyID
	 */
	public final String getSchemaAgenceyID() {
	    return schemaAgenceyID;
	}
}
