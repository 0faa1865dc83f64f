package com.ixvoza.online.eserv.services.response.getinstalledproductslist;

import java.io.Serializable;

/**
 * The class <code>ComponentInstalledProductDTO.java</code> gives the details of
 * Component
 */
public class ComponentInstalledProductDTO implements Serializable {

	/**
	 * Default Serial Version ID
	 */
	private static final long serialVersionUID = 1L;
	/**
	 * IdentificationDTO
	 */
	private IdentificationDTO identificationDTO;

	/**
	 * InstalledProductReferenceDTO
	 */
	private InstalledProductReferenceDTO installedProductReferenceDTO;

	/**
	 * @param pIdentificationDTO
	 *            the identificationDTO to set
	 */
	public final void setIdentificationDTO(
			final IdentificationDTO pIdentificationDTO) {
		// Both links are stored as the caller's references, so later changes to the nested DTOs
		// show through this object.
		this.identificationDTO = pIdentificationDTO;
	}

	/**
	 * @return the identificationDTO
	 */
	public final IdentificationDTO getIdentificationDTO() {
		return identificationDTO;
	}

	/**
	 * @param pInstalledProductReferenceDTO
	 *            the InstalledProductReferenceDTO to set
	 */
	public final void setInstalledProductReferenceDTO(
			final InstalledProductReferenceDTO pInstalledProductReferenceDTO) {
		// Independent of the identification: either may be null, and nothing here requires both to
		// be set together.
		this.installedProductReferenceDTO = pInstalledProductReferenceDTO;
	}

	/**
	 * @return the installedProductReferenceDTO
	 */
	public final InstalledProductReferenceDTO getInstalledProductReferenceDTO() {
		return installedProductReferenceDTO;
	}

}
