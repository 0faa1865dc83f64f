/*
 * Pairs a category name with one specification, and the two fields can be set and read in any
 * order.
 */
package com.ixvoza.online.eserv.services.request.updatecontentcontrol;

import java.io.Serializable;

/**
 * A category of content control and its specification.
 */
public class CategoriesDTO implements Serializable {

	private static final long serialVersionUID = 1L;
	private String name;
	private SpecificationDTO specificationDTO;

	public final void setName(String name) {
		this.name = name;
	}

	public final String getName() {
		return name;
	}

	/**
	 * Keeps the caller's reference, so later changes to that object show through this category.
	 */
	public final void setSpecificationDTO(SpecificationDTO specificationDTO) {
		this.specificationDTO = specificationDTO;
	}

	public final SpecificationDTO getSpecificationDTO() {
		return specificationDTO;
	}

}
