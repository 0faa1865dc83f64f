/*
 * Top of the sales order request tree. It holds the order's identification, the customer and
 * bill-to party wrappers, and the list of lines. Each line is a SalesOrderLineDTO that in turn
 * points to item, schedule, parent line and promotion objects. All four fields are independent and
 * null until set.
 */
package com.ixvoza.online.eserv.services.request.createSalesOrder;

import java.io.Serializable;
import java.util.List;

/**
 * The sales order: its identification, customer party and lines.
 */
public class SalesOrderDTO implements Serializable {

	private static final long serialVersionUID = 1L;
	private IdentificationDTO identificationDTO;
	private SalesOrderCustomerPartyDTO salesOrderCustomerPartyDTO;
	private SalesOrderBillToPartyDTO salesOrderBillToPartyDTO;
	/**
	 * The setter stores the list object itself, and the getter returns that same object. Adding to
	 * or removing from the list after setting it therefore changes this order's lines; null and
	 * empty lists are kept as given.
	 */
	private List<SalesOrderLineDTO> salesOrderLineDTOList;

	public final void setIdentificationDTO(IdentificationDTO identificationDTO) {
		this.identificationDTO = identificationDTO;
	}

	public final IdentificationDTO getIdentificationDTO() {
		return identificationDTO;
	}

	public final void setSalesOrderCustomerPartyDTO(SalesOrderCustomerPartyDTO salesOrderCustomerPartyDTO) {
		this.salesOrderCustomerPartyDTO = salesOrderCustomerPartyDTO;
	}

	public final SalesOrderCustomerPartyDTO getSalesOrderCustomerPartyDTO() {
		return salesOrderCustomerPartyDTO;
	}

	public final void setSalesOrderBillToPartyDTO(SalesOrderBillToPartyDTO salesOrderBillToPartyDTO) {
		this.salesOrderBillToPartyDTO = salesOrderBillToPartyDTO;
	}

	public final SalesOrderBillToPartyDTO getSalesOrderBillToPartyDTO() {
		return salesOrderBillToPartyDTO;
	}

	public final void setSalesOrderLineDTOList(List<SalesOrderLineDTO> salesOrderLineDTOList) {
		this.salesOrderLineDTOList = salesOrderLineDTOList;
	}

	public final List<SalesOrderLineDTO> getSalesOrderLineDTOList() {
		return salesOrderLineDTOList;
	}

}
