/*
 * Wraps a single bill-to party reference for SalesOrderDTO. The reference is null until set, and
 * the setter keeps the passed object, so later changes to that object are seen here.
 */
package com.ixvoza.online.eserv.services.request.createSalesOrder;

import java.io.Serializable;

/**
 * The party that the sales order is billed to.
 */
public class SalesOrderBillToPartyDTO implements Serializable {

	private static final long serialVersionUID = 1L;
	private BillToPartyReferenceDTO billToPartyReferenceDTO;

	public final void setBillToPartyReferenceDTO(BillToPartyReferenceDTO billToPartyReferenceDTO) {
		this.billToPartyReferenceDTO = billToPartyReferenceDTO;
	}

	public final BillToPartyReferenceDTO getBillToPartyReferenceDTO() {
		return billToPartyReferenceDTO;
	}

}
