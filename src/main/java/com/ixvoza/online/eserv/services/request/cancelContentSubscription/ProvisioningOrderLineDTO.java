/*
 * Describes one line of a cancel provisioning order: two code strings, a reference to the item
 * through ItemReferenceDTO, and a ProvisioningOrderSchedule taken from the
 * purchaseContentSubscription package. Each field is set on its own, and none is checked or given
 * a default.
 */
package com.ixvoza.online.eserv.services.request.cancelContentSubscription;

import com.ixvoza.online.eserv.services.request.purchaseContentSubscription.ProvisioningOrderSchedule;

import java.io.Serializable;

public class ProvisioningOrderLineDTO implements Serializable {
	private static final long serialVersionUID = 1L;
	
	private String typeCode;
	private String serviceActionCode;
	private ItemReferenceDTO itemReferenceDTO;
	/**
	 * Its type lives in the purchaseContentSubscription package, so this class depends on that
	 * package.
	 */
	private ProvisioningOrderSchedule provisioningOrderSchedule;
	
	public final void setTypeCode(String typeCode) {
		this.typeCode = typeCode;
	}
	public final String getTypeCode() {
		return typeCode;
	}
	public final void setServiceActionCode(String serviceActionCode) {
		this.serviceActionCode = serviceActionCode;
	}
	public final String getServiceActionCode() {
		return serviceActionCode;
	}
	public final void setItemReferenceDTO(ItemReferenceDTO itemReferenceDTO) {
		this.itemReferenceDTO = itemReferenceDTO;
	}
	public final ItemReferenceDTO getItemReferenceDTO() {
		return itemReferenceDTO;
	}
	public final void setProvisioningOrderSchedule(ProvisioningOrderSchedule provisioningOrderSchedule) {
		this.provisioningOrderSchedule = provisioningOrderSchedule;
	}
	public final ProvisioningOrderSchedule getProvisioningOrderSchedule() {
		return provisioningOrderSchedule;
	}
	
	/**
	 * Prints only the two codes on separate lines; the item reference and the schedule are left
	 * out of the text.
	 */
	public final String toString() {
		return "typeCode : " + typeCode + "\n"  +
			"serviceActionCode: " + serviceActionCode;
	}
}
