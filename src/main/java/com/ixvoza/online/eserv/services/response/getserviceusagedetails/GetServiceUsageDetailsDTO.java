/*
 * Wraps one QueryServiceUsgResponseDTO so that GetServiceUsgDetailsResponseDTO can hold a list of
 * these entries; it adds no data of its own beyond the base DTO.
 */
package com.ixvoza.online.eserv.services.response.getserviceusagedetails;

import com.ixvoza.online.eserv.framework.jtc.dto.BaseVodafoneDTO;

public class GetServiceUsageDetailsDTO extends BaseVodafoneDTO {
	private static final long serialVersionUID = 1L;
	private QueryServiceUsgResponseDTO queryServiceUsgRspnsDTO;

	public final void setQueryServiceUsgRspnsDTO(final QueryServiceUsgResponseDTO queryServiceUsgRspnsDTO) {
		this.queryServiceUsgRspnsDTO = queryServiceUsgRspnsDTO;
	}

	public final QueryServiceUsgResponseDTO getQueryServiceUsgRspnsDTO() {
		return queryServiceUsgRspnsDTO;
	}


}
