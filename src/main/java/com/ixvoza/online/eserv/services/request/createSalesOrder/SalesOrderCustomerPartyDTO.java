/*
 * Wraps the customer party reference held by SalesOrderDTO. Because it sits alongside the separate
 * bill-to wrapper, the ordering customer and the billed party can be given as different
 * references.
 */
package com.ixvoza.online.eserv.services.request.createSalesOrder;

import java.io.Serializable;

/**
 * The customer party that places the sales order.
 */
public class SalesOrderCustomerPartyDTO implements Serializable {

	private static final long serialVersionUID = 1L;
	private CustomerPartyReferenceDTO customerPartyReferenceDTO;

	public final void setCustomerPartyReferenceDTO(CustomerPartyReferenceDTO customerPartyReferenceDTO) {
		this.customerPartyReferenceDTO = customerPartyReferenceDTO;
	}

	public final CustomerPartyReferenceDTO getCustomerPartyReferenceDTO() {
		return customerPartyReferenceDTO;
	}

}
