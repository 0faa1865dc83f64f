/*
 * Returns product eligibility in two forms: a bare list of eligible id strings and a list of
 * ProductDTO entries that pair a product id with a status code.
 */
package com.ixvoza.online.eserv.services.response.checkproducteligibility;

import com.ixvoza.online.eserv.framework.jtc.dto.BaseVodafoneDTO;

import java.util.List;

public class CheckProductEligibilityResponseDTO extends BaseVodafoneDTO {

	/**	
	 * Serial Version UID
	 */
	private static final long serialVersionUID = 1L;

	/**
	 * eligibleIds.
	 */
	private List<String> eligibleIds;

	public final void setEligibleIds(final List<String> eligibleIdsList) {
		eligibleIds = eligibleIdsList;
	}

	public final List<String> getEligibleIds() {
		return eligibleIds;
	}
	
	/**
	 * Both lists are kept exactly as the caller passed them, with no copy, so either may be null
	 * or empty.
	 */
	private List<ProductDTO> productDTOList;
	
	public final void setProductDTOList(final List<ProductDTO> aProductDTOList) {
		productDTOList = aProductDTOList;
	}
	
	public final List<ProductDTO> getProductDTOList() {
		return productDTOList;
	}
}
