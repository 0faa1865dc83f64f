/*
 * Holds the two keys that name one identified object. The application key carries a TV service ID
 * and the alternate key carries a pseudo ID, each with its own context ID.
 */
package com.ixvoza.online.eserv.services.response.transformidentifier;

public class IdentificationDTO {

	/**
	 * Element for identification taxonomy, holding the context and reference
	 * value.
	 */
	private ApplicationObjectKeyDTO applicationObjectKey;

	/**
	 * Set and read apart from the application key, so either key may stay null while the other is
	 * filled.
	 */
	private AlternateObjectKeyDTO alternateObjectKey;

	public final void setAlternateObjectKey(
			final AlternateObjectKeyDTO alternateObjectKey) {
		this.alternateObjectKey = alternateObjectKey;
	}

	public final AlternateObjectKeyDTO getAlternateObjectKey() {
		return alternateObjectKey;
	}

	public final void setApplicationObjectKey(
			final ApplicationObjectKeyDTO applicationObjectKey) {
		this.applicationObjectKey = applicationObjectKey;
	}

	public final ApplicationObjectKeyDTO getApplicationObjectKey() {
		return applicationObjectKey;
	}

}
