/*
 * Outer level of a chain: this reference holds an installed product identification, which holds an
 * application object key, which holds the identity string. Any level may be null, so callers must
 * check each one before reading the identity.
 */
package com.ixvoza.online.eserv.services.request.createSalesOrder;

import java.io.Serializable;

public class InstalledProductReferenceDTO implements Serializable {
	private static final long serialVersionUID = 1L;
	private InstalledProductIdentificationDTO installedProductIdentificationDTO;

	/**
	 * @param installedProductIdentificationDTO
	 *            the installedProductIdentificationDTO to set
	 */
	public final void setInstalledProductIdentificationDTO(
			InstalledProductIdentificationDTO installedProductIdentificationDTO) {
		this.installedProductIdentificationDTO = installedProductIdentificationDTO;
	}

	/**
	 * @return the installedProductIdentificationDTO
	 */
	public final InstalledProductIdentificationDTO getInstalledProductIdentificationDTO() {
		return installedProductIdentificationDTO;
	}

}
