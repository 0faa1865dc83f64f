/*
 * Top of the cancel-subscription request: it extends BaseVodafoneDTO and carries one
 * ProvisioningOrderDTO, which nests the identification and the order line; nothing is built or
 * checked here.
 */
package com.ixvoza.online.eserv.services.request.cancelContentSubscription;

import com.ixvoza.online.eserv.framework.jtc.dto.BaseVodafoneDTO;

public class CancelContentSubscriptionRequestDTO extends BaseVodafoneDTO {
	private static final long serialVersionUID = 1L;
	private ProvisioningOrderDTO provisioningOrderDTO;
	
	public final void setProvisioningOrderDTO(ProvisioningOrderDTO provisioningOrderDTO) {
		this.provisioningOrderDTO = provisioningOrderDTO;
	}

	public final ProvisioningOrderDTO getProvisioningOrderDTO() {
		return provisioningOrderDTO;
	}
}
