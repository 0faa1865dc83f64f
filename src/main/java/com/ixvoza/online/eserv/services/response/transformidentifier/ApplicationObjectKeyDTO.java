package com.ixvoza.online.eserv.services.response.transformidentifier;

/**
 * Has the same shape as AlternateObjectKeyDTO but is keyed by TV service ID. The two key types are
 * never converted into each other here.
 */
public class ApplicationObjectKeyDTO {

	/**
	 * The TV service ID of the object.
	 */
	private String tvServiceID;

	/**
	 * The context of the key.
	 */
	private String contextID;

	/**
	 * setter for the TV service ID.
	 */
	public final void setTvServiceID(final String tvServiceID) {
		this.tvServiceID = tvServiceID;
	}

	/**
	 * getter for the TV service ID.
	 */
	public final String getTvServiceID() {
		return tvServiceID;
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
