/*
 * Carries the sales order identifier returned when a sales order is created, on top of whatever
 * the base DTO inherits.
 */
package com.ixvoza.online.eserv.services.response.createSalesOrder;

import com.ixvoza.online.eserv.framework.jtc.dto.BaseVodafoneDTO;

public class CreateSalesOrderResponseDTO extends BaseVodafoneDTO{
	
	private static final long serialVersionUID = 1L;
	/**
	 * Stays null until the setter runs.
	 */
	private String salesOrderID;

	/**
	 * @param salesOrderID the salesOrderID to set
	 */
	public final void setSalesOrderID(String salesOrderID) {
		this.salesOrderID = salesOrderID;
	}

	/**
	 * @return the salesOrderID
	 */
	public final String getSalesOrderID() {
		return salesOrderID;
	}


}
