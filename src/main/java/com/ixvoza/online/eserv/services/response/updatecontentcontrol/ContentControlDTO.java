package com.ixvoza.online.eserv.services.response.updatecontentcontrol;

import java.io.Serializable;
import java.util.List;

/**
 * Top of the content control tree, holding an identification, profiles and domains. Most classes
 * in this package share its serialVersionUID; changing it stops previously serialized instances
 * from deserializing.
 */
public class ContentControlDTO implements Serializable {

	/**
	 * auto generated serial version UID
	 */
	private static final long serialVersionUID = 164152378126L;

	/**
	 * Element for identification taxonomy, holding the context and reference
	 * value.
	 */
	private IdentificationDTO identificationDTO;

	/**
	 * A container for the specification of profiles associated to content
	 * control.
	 */
	private List<ProfileDTO> profileDTOList;

	/**
	 * A container for the specification of domains associated to content
	 * control.
	 */
	private List<DomainDTO> domainDTOList;

	/**
	 * @param profileDTO the profileDTOList to set
	 */
	public final void setProfileDTOList(final List<ProfileDTO> profileDTO) {
		// Both list setters store the caller's list without copying it. Null and empty stay
		// distinct, and later changes to the list show through the getter.
		profileDTOList = profileDTO;
	}

	/**
	 * @return the profileDTOList
	 */
	public final List<ProfileDTO> getProfileDTOList() {
		return profileDTOList;
	}

	/**
	 * @param identificationDTO the identificationDTO to set
	 */
	public final void setIdentificationDTO(
			final IdentificationDTO identificationDTO) {
		this.identificationDTO = identificationDTO;
	}

	/**
	 * @return the identificationDTO
	 */
	public final IdentificationDTO getIdentificationDTO() {
		return identificationDTO;
	}

	/**
	 * @param domainDTO the domainDTOList to set
	 */
	public final void setDomainDTOList(final List<DomainDTO> domainDTO) {
		domainDTOList = domainDTO;
	}

	/**
	 * @return the domainDTOList
	 */
	public final List<DomainDTO> getDomainDTOList() {
		return domainDTOList;
	}

}
