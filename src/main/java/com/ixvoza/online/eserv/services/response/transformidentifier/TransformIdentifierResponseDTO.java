/*
 * Carries a transform identifier result as a list of per-identifier entries, each pairing an
 * IdentificationDTO with its StatusDTO.
 */
package com.ixvoza.online.eserv.services.response.transformidentifier;

import com.ixvoza.online.eserv.framework.jtc.dto.BaseVodafoneDTO;

import java.util.List;

public class TransformIdentifierResponseDTO extends BaseVodafoneDTO {

	/**
	 * The setter stores the caller's list reference as given, so later changes to that list show
	 * through the getter.
	 */
	private List<IdentifierResponseDTO> identifierResponseDTOList;

	public final void setIdentifierResponseDTOList(
			final List<IdentifierResponseDTO> identifierResponseDTOList) {
		this.identifierResponseDTOList = identifierResponseDTOList;
	}

	public final List<IdentifierResponseDTO> getIdentifierResponseDTOList() {
		return identifierResponseDTOList;
	}

}
