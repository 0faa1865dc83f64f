package com.ixvoza.online.eserv.services.request.getserviceavailability;

import java.io.Serializable;

/**
 * Identifier paired with a schemeId; both strings are stored as given, unchecked, and start as
 * null.
 */
public class AlternateObjectKeyDTO implements Serializable {
	private static final long serialVersionUID = 2916291531253297612L;

	private String identifier;

	private String  schemeId;

	/**
	 * @param identifier the identifier to set
	 */
	public final void setIdentifier(String identifier) {
		this.identifier = identifier;
	}

	/**
	 * @return the identifier
	 */
	public final String getIdentifier() {
		return identifier;
	}

	/**
	 * @param schemeId the schemeId to set
	 */
	public final void setSchemeId(String schemeId) {
		this.schemeId = schemeId;
	}

	/**
	 * @return the schemeId
	 */
	public final String getSchemeId() {
		return schemeId;
	}
}
