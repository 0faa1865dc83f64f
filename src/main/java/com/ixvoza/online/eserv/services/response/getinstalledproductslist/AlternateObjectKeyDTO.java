package com.ixvoza.online.eserv.services.response.getinstalledproductslist;

import java.io.Serializable;

/**
 * Pairs an identity with an application object; each starts null and may be set without the other.
 */
public class AlternateObjectKeyDTO implements Serializable {

	private static final long serialVersionUID = 1L;

	private String identity;

	private ApplicationObjectDTO applicationObjectDTO;

	/**
	 * @param pAppliObjectDTO the applicationObjectDTO to set
	 */
	public final void setApplicationObjectDTO(
			final ApplicationObjectDTO pAppliObjectDTO) {
		// Stored without copying, so the nested object is shared with the caller.
		this.applicationObjectDTO = pAppliObjectDTO;
	}

	/**
	 * @return the applicationObjectDTO
	 */
	public final ApplicationObjectDTO getApplicationObjectDTO() {
		return applicationObjectDTO;
	}

	/**
	 * @param identity the identity to set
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

}
