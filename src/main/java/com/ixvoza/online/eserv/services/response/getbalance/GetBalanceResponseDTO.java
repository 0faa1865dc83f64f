/*
 * Top-level balance response. It extends the shared base DTO and holds one
 * QueryCustomerPartyResponseDTO, from which callers step down to the party list, the billing
 * profiles, the balance groups and the resource units.
 */
package com.ixvoza.online.eserv.services.response.getbalance;

import com.ixvoza.online.eserv.framework.jtc.dto.BaseVodafoneDTO;

public class GetBalanceResponseDTO extends BaseVodafoneDTO{
       
	private static final long serialVersionUID = 1;
	private QueryCustomerPartyResponseDTO queryCustomerPartyResponseDTO;
	public final void setQueryCustomerPartyResponseDTO(
			QueryCustomerPartyResponseDTO queryCustomerPartyResponseDTO) {
		this.queryCustomerPartyResponseDTO = queryCustomerPartyResponseDTO;
	}
	public final QueryCustomerPartyResponseDTO getQueryCustomerPartyResponseDTO() {
		return queryCustomerPartyResponseDTO;
	}

	
}
