/*
 * Serializable reference to an installed product that holds one InstalledProductIdentificationDTO.
 * ComponentInstalledProductDTO keeps it alongside the component's own IdentificationDTO.
 */
package com.ixvoza.online.eserv.services.response.getinstalledproductslist;

import java.io.Serializable;

public class InstalledProductReferenceDTO implements Serializable {

	private static final long serialVersionUID = 1L;
	/**
	 * Has the same shape as ParentInstalledProductReferenceDTO, so only the class type tells the
	 * two references apart.
	 */
	private InstalledProductIdentificationDTO installedProductIdentificationDTO;


	public final void setInstalledProductIdentificationDTO(
			final InstalledProductIdentificationDTO installedProductIdentificationDTO) {
		this.installedProductIdentificationDTO = installedProductIdentificationDTO;
	}


	public final InstalledProductIdentificationDTO getInstalledProductIdentificationDTO() {
		return installedProductIdentificationDTO;
	}

}
