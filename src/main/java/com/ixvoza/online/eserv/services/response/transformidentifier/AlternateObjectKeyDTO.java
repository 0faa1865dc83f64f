package com.ixvoza.online.eserv.services.response.transformidentifier;

/**
 * Pairs a pseudo ID with its context ID. Neither value is required, and unlike the content control
 * DTOs this class is not Serializable.
 */
public class AlternateObjectKeyDTO {

	/**
	 * The pseudo ID of the object.
	 */
	private String pseudoID;

	/**
	 * The context of the key.
	 */
	private String contextID;

	/**
	 * setter for the pseudo ID.
	 */
	public final void setPseudoID(final String pseudoID) {
		this.pseudoID = pseudoID;
	}

	/**
	 * getter for the pseudo ID.
	 */
	public final String getPseudoID() {
		return pseudoID;
	}

	/**
	 * setter for the context ID.
	 */
	public final void setContextID(final String contextID) {
		this.contextID = contextID;
	}

	/**
	 * getter for the context ID.
	 */
	public final String getContextID() {
		return contextID;
	}
}
