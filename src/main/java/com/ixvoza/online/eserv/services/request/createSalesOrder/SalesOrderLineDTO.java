/*
 * Describes one sales order line. It holds its own identification, an action code and a quantity
 * as plain strings, and references to a parent line, a schedule, a catalogue item, an installed
 * product and a promotion. Each field is independent and null until set, so a line may carry any
 * mix of them. Nothing here checks that the action code and the references fit together.
 */
package com.ixvoza.online.eserv.services.request.createSalesOrder;

import java.io.Serializable;

/**
 * One line of a sales order: what is added, changed or deleted, and for which item.
 */
public class SalesOrderLineDTO implements Serializable {

	private static final long serialVersionUID = 1L;
	private IdentificationDTO identificationDTO;
	/**
	 * Kept as a free string: this class defines and enforces no set of allowed codes.
	 */
	private String serviceActionCode;
	/**
	 * Held as a String, not a number, so a value such as "1" is passed on as text. Any parsing or
	 * range check is left to whoever reads it.
	 */
	private String orderQuantity;
	/**
	 * Points at the parent line through its keys rather than holding the parent SalesOrderLineDTO
	 * object, so lines link upward without object references between them.
	 */
	private ParentSalesOrderLineIdentificationDTO parentSalesOrderLineIdentificationDTO;
	private SalesOrderScheduleDTO salesOrderScheduleDTO;
	private ItemReferenceDTO itemReferenceDTO;
	private InstalledProductReferenceDTO installedProductReferenceDTO;
	private PromotionReferenceDTO promotionReferenceDTO;

	public final void setIdentificationDTO(IdentificationDTO identificationDTO) {
		this.identificationDTO = identificationDTO;
	}

	public final IdentificationDTO getIdentificationDTO() {
		return identificationDTO;
	}

	public final void setServiceActionCode(String serviceActionCode) {
		this.serviceActionCode = serviceActionCode;
	}

	public final String getServiceActionCode() {
		return serviceActionCode;
	}

	public final void setOrderQuantity(String orderQuantity) {
		this.orderQuantity = orderQuantity;
	}

	public final String getOrderQuantity() {
		return orderQuantity;
	}

	public final void setParentSalesOrderLineIdentificationDTO(ParentSalesOrderLineIdentificationDTO parentSalesOrderLineIdentificationDTO) {
		this.parentSalesOrderLineIdentificationDTO = parentSalesOrderLineIdentificationDTO;
	}

	public final ParentSalesOrderLineIdentificationDTO getParentSalesOrderLineIdentificationDTO() {
		return parentSalesOrderLineIdentificationDTO;
	}

	public final void setSalesOrderScheduleDTO(SalesOrderScheduleDTO salesOrderScheduleDTO) {
		this.salesOrderScheduleDTO = salesOrderScheduleDTO;
	}

	public final SalesOrderScheduleDTO getSalesOrderScheduleDTO() {
		return salesOrderScheduleDTO;
	}

	public final void setItemReferenceDTO(ItemReferenceDTO itemReferenceDTO) {
		this.itemReferenceDTO = itemReferenceDTO;
	}

	public final ItemReferenceDTO getItemReferenceDTO() {
		return itemReferenceDTO;
	}

	public final void setInstalledProductReferenceDTO(InstalledProductReferenceDTO installedProductReferenceDTO) {
		this.installedProductReferenceDTO = installedProductReferenceDTO;
	}

	public final InstalledProductReferenceDTO getInstalledProductReferenceDTO() {
		return installedProductReferenceDTO;
	}

	public final void setPromotionReferenceDTO(PromotionReferenceDTO promotionReferenceDTO) {
		this.promotionReferenceDTO = promotionReferenceDTO;
	}

	public final PromotionReferenceDTO getPromotionReferenceDTO() {
		return promotionReferenceDTO;
	}

}
