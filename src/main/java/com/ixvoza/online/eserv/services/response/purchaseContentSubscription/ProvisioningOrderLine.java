/*
 * Flattens a line's status into three strings (code, description and reason) next to the supplier
 * item id. All four are independent and start null.
 */
package com.ixvoza.online.eserv.services.response.purchaseContentSubscription;

import java.io.Serializable;

/**
 * One line of a content purchase reply: its status and the supplier item bought.
 */
public class ProvisioningOrderLine implements Serializable {

	private static final long serialVersionUID = 1L;
	/**
	 * Status code of the line, stored separately from its description and reason.
	 */
	private String code;
	private String description;
	private String reasonCode;
	/**
	 * Kept as a string, so an identifier of any format passes through unchanged.
	 */
	private String supplierItemID;

	public final void setCode(String code) {
		this.code = code;
	}

	public final String getCode() {
		return code;
	}

	public final void setDescription(String description) {
		this.description = description;
	}

	public final String getDescription() {
		return description;
	}

	public final void setReasonCode(String reasonCode) {
		this.reasonCode = reasonCode;
	}

	public final String getReasonCode() {
		return reasonCode;
	}

	public final void setSupplierItemID(String supplierItemID) {
		this.supplierItemID = supplierItemID;
	}

	public final String getSupplierItemID() {
		return supplierItemID;
	}

}
