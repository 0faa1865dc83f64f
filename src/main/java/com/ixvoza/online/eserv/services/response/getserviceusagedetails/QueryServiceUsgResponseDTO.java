/*
 * Links one GetServiceUsageDetailsDTO to its ServiceUsageLineDTO; the single field is a plain
 * reference with no default, so it is null until set.
 */
package com.ixvoza.online.eserv.services.response.getserviceusagedetails;

import com.ixvoza.online.eserv.framework.jtc.dto.BaseVodafoneDTO;

public class QueryServiceUsgResponseDTO extends BaseVodafoneDTO {
	private static final long serialVersionUID = 1L;
	private ServiceUsageLineDTO serviceUsageLineDTO;

	public final void setServiceUsageLineDTO(final ServiceUsageLineDTO serviceUsageLineDTO ) {
		this.serviceUsageLineDTO = serviceUsageLineDTO;
	}

	public final ServiceUsageLineDTO getServiceUsageLineDTO() {
		return serviceUsageLineDTO;
	}
}
