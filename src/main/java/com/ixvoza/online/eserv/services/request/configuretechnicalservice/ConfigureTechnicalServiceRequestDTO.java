/*
 * Top of the request tree: it carries one fulfillment order and inherits whatever common fields
 * its framework base DTO defines.
 */
package com.ixvoza.online.eserv.services.request.configuretechnicalservice;

import com.ixvoza.online.eserv.framework.jtc.dto.BaseVodafoneDTO;

public class ConfigureTechnicalServiceRequestDTO extends BaseVodafoneDTO {

	/**
	 * Java serialization checks this id; changing it makes previously serialized instances of this
	 * class unreadable.
	 */
	private static final long serialVersionUID = 1L;

	private FulfillmentOrderDTO fulfillmentOrder;

	public final void setFulfillmentOrder(FulfillmentOrderDTO fulfillmentOrder) {
		this.fulfillmentOrder = fulfillmentOrder;
	}

	public final FulfillmentOrderDTO getFulfillmentOrder() {
		return fulfillmentOrder;
	}

}
