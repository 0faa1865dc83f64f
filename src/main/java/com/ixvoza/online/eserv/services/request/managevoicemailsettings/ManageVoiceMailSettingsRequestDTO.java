/*
 * Top-level request for managing voice mail settings. An action code travels alongside an
 * IdentificationDTO, which reaches the ctn and context ids through ApplicationObjectKeyDTO, and a
 * SpecificationGroupDTO. No field is checked or defaulted here, so every getter returns null until
 * its setter runs.
 */
package com.ixvoza.online.eserv.services.request.managevoicemailsettings;

import com.ixvoza.online.eserv.framework.jtc.dto.BaseVodafoneDTO;

import java.io.Serializable;

public class ManageVoiceMailSettingsRequestDTO extends BaseVodafoneDTO
		implements Serializable {

	/**
	 * Java serialization compares this value when reading an instance back, so changing it makes
	 * instances stored with the old value fail to deserialize.
	 */
	private static final long serialVersionUID = 3586710099267313034L;
	private String actionCode;
	private IdentificationDTO identificationDTO;
	private SpecificationGroupDTO specificationGroupDTO;

	/**
	 * @param serviceActionCode
	 *            the serviceActionCode to set
	 */
	public final void setActionCode(final String serviceActionCode) {
		this.actionCode = serviceActionCode;
	}

	/**
	 * @return the actionCode
	 */
	public final String getActionCode() {
		return actionCode;
	}

	/**
	 * @param identificationDTO
	 *            the identificationDTO to set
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
	 * @param specificationGroupDTO
	 *            the specificationGroupDTO to set
	 */
	public final void setSpecificationGroupDTO(
			final SpecificationGroupDTO specificationGroupDTO) {
		this.specificationGroupDTO = specificationGroupDTO;
	}

	/**
	 * @return the specificationGroupDTO
	 */
	public final SpecificationGroupDTO getSpecificationGroupDTO() {
		return specificationGroupDTO;
	}

}
