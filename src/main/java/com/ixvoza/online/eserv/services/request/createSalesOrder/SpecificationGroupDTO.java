/*
 * Carries a list of specifications as one serializable group. The setter keeps the caller's list
 * itself rather than a copy, and accepts null without a check.
 */
package com.ixvoza.online.eserv.services.request.createSalesOrder;

import java.io.Serializable;
import java.util.List;

/**
 * A group of specifications of an item.
 */
public class SpecificationGroupDTO implements Serializable {

	private static final long serialVersionUID = 1L;
	private List<SpecificationDTO> specificationDTOList;

	public final void setSpecificationDTOList(List<SpecificationDTO> specificationDTOList) {
		this.specificationDTOList = specificationDTOList;
	}

	public final List<SpecificationDTO> getSpecificationDTOList() {
		return specificationDTOList;
	}

}
