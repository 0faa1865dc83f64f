/*
 * Pairs a domain name with a list of specifications. Either field can be set in any order or left
 * null.
 */
package com.ixvoza.online.eserv.services.request.updatecontentcontrol;

import java.io.Serializable;
import java.util.List;

/**
 * A domain list of content control and its specifications.
 */
public class DomainDTO implements Serializable {

	private static final long serialVersionUID = 1L;
	private String name;
	private List<SpecificationDTO> specificationDTOList;

	public final void setName(String name) {
		this.name = name;
	}

	public final String getName() {
		return name;
	}

	/**
	 * Keeps the caller's list itself, not a copy, so edits made on either side are shared.
	 */
	public final void setSpecificationDTOList(List<SpecificationDTO> specificationDTOList) {
		this.specificationDTOList = specificationDTOList;
	}

	public final List<SpecificationDTO> getSpecificationDTOList() {
		return specificationDTOList;
	}

}
