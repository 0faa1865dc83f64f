/*
 * Top-level response object that extends the framework base DTO class and adds one list of
 * QueryCustomerPartyListResponseDTO entries.
 */
package com.ixvoza.online.eserv.services.response.getcustomerpartylist;

import com.ixvoza.online.eserv.framework.jtc.dto.BaseVodafoneDTO;

import java.util.List;

public class GetCustomerPartyListResponseDTO extends BaseVodafoneDTO{

	private static final long serialVersionUID = 1L;
	/**
	 * Null until set; the setter keeps the caller's list instance, so later changes to that list
	 * show through the getter.
	 */
	private List<QueryCustomerPartyListResponseDTO> customerPartyListResponseDTOList;
	

	public final void setCustomerPartyListResponseDTOList(
			List<QueryCustomerPartyListResponseDTO> customerPartyListResponseDTOList) {
		this.customerPartyListResponseDTOList = customerPartyListResponseDTOList;
	}

	public final List<QueryCustomerPartyListResponseDTO> getCustomerPartyListResponseDTOList() {
		return customerPartyListResponseDTOList;
	}
}
