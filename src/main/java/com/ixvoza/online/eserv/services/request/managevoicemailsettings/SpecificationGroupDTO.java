package com.ixvoza.online.eserv.services.request.managevoicemailsettings;

import java.io.Serializable;
import java.util.List;

/**
 * The voice mail settings to change, as a list of specifications.
 */
public class SpecificationGroupDTO implements Serializable {

	private static final long serialVersionUID = 1L;
	private List<SpecificationDTO> specificationDTO;

	public final void setSpecificationDTO(List<SpecificationDTO> specificationDTO) {
		this.specificationDTO = specificationDTO;
	}

	public final List<SpecificationDTO> getSpecificationDTO() {
		return specificationDTO;
	}

}
