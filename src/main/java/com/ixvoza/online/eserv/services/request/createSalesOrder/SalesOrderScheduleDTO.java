/*
 * Holds one SalesOrderItemInstanceDTO, so a sales order line reaches the instance identification
 * through line, schedule, instance and identification, and any of these may be null.
 */
package com.ixvoza.online.eserv.services.request.createSalesOrder;

import java.io.Serializable;

/**
 * The schedule of a sales order line.
 */
public class SalesOrderScheduleDTO implements Serializable {

	private static final long serialVersionUID = 1L;
	private SalesOrderItemInstanceDTO salesOrderItemInstanceDTO;

	public final void setSalesOrderItemInstanceDTO(SalesOrderItemInstanceDTO salesOrderItemInstanceDTO) {
		this.salesOrderItemInstanceDTO = salesOrderItemInstanceDTO;
	}

	public final SalesOrderItemInstanceDTO getSalesOrderItemInstanceDTO() {
		return salesOrderItemInstanceDTO;
	}

}
