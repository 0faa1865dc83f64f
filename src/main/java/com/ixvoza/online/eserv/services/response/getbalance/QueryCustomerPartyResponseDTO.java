/*
 * Wraps the customer party list response one level below GetBalanceResponseDTO. Its single
 * reference is null until set, so callers walking down the chain must check each level.
 */
package com.ixvoza.online.eserv.services.response.getbalance;

import java.io.Serializable;

public class QueryCustomerPartyResponseDTO implements Serializable {

	private static final long serialVersionUID = 1;
	private QueryCustomerPartyListResponseDTO queryCustomerPartyListResponseDTO;

	public final void setQueryCustomerPartyListResponseDTO(
			QueryCustomerPartyListResponseDTO queryCustomerPartyListResponseDTO) {
		this.queryCustomerPartyListResponseDTO = queryCustomerPartyListResponseDTO;
	}

	public final QueryCustomerPartyListResponseDTO getQueryCustomerPartyListResponseDTO() {
		return queryCustomerPartyListResponseDTO;
	}

}
