/*
 * Serializable reference to a parent installed product, holding one
 * InstalledProductIdentificationDTO.
 */
package com.ixvoza.online.eserv.services.response.getinstalledproductslist;

import java.io.Serializable;

public class ParentInstalledProductReferenceDTO implements Serializable{

	private static final long serialVersionUID = 1L;
	/**
	 * Has the same shape as InstalledProductReferenceDTO, so either can hold the same
	 * identification object, and only the wrapping type marks it as the parent.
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
