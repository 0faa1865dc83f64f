package com.ixvoza.online.eserv.services.request.getserviceavailability;

import java.io.Serializable;

/**
 * Three optional string identifiers for an address; none is validated, so any may be null.
 */
public class AddressIdentificationDTO implements Serializable {
	/**
	 * Keep this value unless the serialized form changes incompatibly, or existing serialized
	 * instances fail to load.
	 */
	private static final long serialVersionUID = 1086054491045722493L;

	private String applicationId;

	private String contextId;

	private String schemeId;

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


	/**
	 * @param contextId the contextId to set
	 */
	public final void setContextId(String contextId) {
		this.contextId = contextId;
	}

	/**
	 * @return the contextId
	 */
	public final String getContextId() {
		return contextId;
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
