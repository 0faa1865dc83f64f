package com.ixvoza.online.eserv.services.request.createSalesOrder;

import java.io.Serializable;

/**
 * Identification used by several references in this package. identity, contextId and schemeId are
 * free text, and every field starts null.
 */
public class IdentificationDTO implements Serializable {
	private static final long serialVersionUID = 1L;
	/**
	 * Independent of the identity inside applicationObjectKeyDTO; the two are not kept equal.
	 */
	private String identity;
	private String contextId;
	private String schemeId;
	/**
	 * Both keys share the ApplicationObjectKeyDTO type. Nothing stops the same instance being set
	 * as both, or either being left null.
	 */
	private ApplicationObjectKeyDTO applicationObjectKeyDTO;
	private ApplicationObjectKeyDTO alternateObjectKeyDTO;

	/**
	 * @param applicationObjectKeyDTO
	 *            the applicationObjectKeyDTO to set
	 */
	public final void setApplicationObjectKeyDTO(
			ApplicationObjectKeyDTO applicationObjectKeyDTO) {
		this.applicationObjectKeyDTO = applicationObjectKeyDTO;
	}

	/**
	 * @return the applicationObjectKeyDTO
	 */
	public final ApplicationObjectKeyDTO getApplicationObjectKeyDTO() {
		return applicationObjectKeyDTO;
	}

	/**
	 * @param alternateObjectKeyDTO
	 *            the alternateObjectKeyDTO to set
	 */
	public final void setAlternateObjectKeyDTO(
			ApplicationObjectKeyDTO alternateObjectKeyDTO) {
		this.alternateObjectKeyDTO = alternateObjectKeyDTO;
	}

	/**
	 * @return the alternateObjectKeyDTO
	 */
	public final ApplicationObjectKeyDTO getAlternateObjectKeyDTO() {
		return alternateObjectKeyDTO;
	}

	/**
	 * @param identity
	 *            the identity to set
	 */
	public final void setIdentity(String identity) {
		this.identity = identity;
	}

	/**
	 * @return the identity
	 */
	public final String getIdentity() {
		return identity;
	}

	/**
	 * @param contextId
	 *            the contextId to set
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
	 * @param schemeId
	 *            the schemeId to set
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
