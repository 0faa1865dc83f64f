package com.ixvoza.online.eserv.services.response.getinstalledproductslist;

import java.io.Serializable;

public class IdentificationDTO implements Serializable {

	private static final long serialVersionUID = 1L;

	private ApplicationObjectDTO applicationObjectDTO;

	private AlternateObjectKeyDTO alternateObjectKeyDTO;
	/**
	 * ContextDTO
	 */
	private ContextDTO contextDTO;
	/**
	 * This is the businessComponentID
	 */
	private String businessComponentID;
	/**
	 * All five fields are independent and may be null. Nothing requires an identity when an
	 * application object or alternate key is present.
	 */
	private String identity;

	public final void setApplicationObjectDTO(
			final ApplicationObjectDTO pAppObjDTO) {
		this.applicationObjectDTO = pAppObjDTO;
	}

	public final ApplicationObjectDTO getApplicationObjectDTO() {
		return applicationObjectDTO;
	}

	/**
	 * @param identity
	 *            the identity to set
	 */
	public final void setIdentity(final String identity) {
		this.identity = identity;
	}

	/**
	 * @return the identity
	 */
	public final String getIdentity() {
		return identity;
	}

	/**
	 * @param alternateObjectKeyDTO
	 *            the alternateObjectKeyDTO to set
	 */
	public final void setAlternateObjectKeyDTO(
			final AlternateObjectKeyDTO alternateObjectKeyDTO) {
		this.alternateObjectKeyDTO = alternateObjectKeyDTO;
	}

	/**
	 * @return the alternateObjectKeyDTO
	 */
	public final AlternateObjectKeyDTO getAlternateObjectKeyDTO() {
		return alternateObjectKeyDTO;
	}

	/**
	 * @param pContextDTO
	 *            the contextDTO to set
	 */
	public void setContextDTO(final ContextDTO pContextDTO) {
		// This pair and the businessComponentID pair are not final, unlike the other accessors, so
		// subclasses may override them.
		this.contextDTO = pContextDTO;
	}

	/**
	 * @return the contextDTO
	 */
	public ContextDTO getContextDTO() {
		return contextDTO;
	}

	/**
	 * @param pbusinessComponentID
	 *            the businessComponentID to set
	 */
	public void setBusinessComponentID(final String pbusinessComponentID) {
		// Stored as given, with no link checked between this ID and the context or identity.
		this.businessComponentID = pbusinessComponentID;
	}

	/**
	 * @return the businessComponentID
	 */
	public String getBusinessComponentID() {
		return businessComponentID;
	}

}
