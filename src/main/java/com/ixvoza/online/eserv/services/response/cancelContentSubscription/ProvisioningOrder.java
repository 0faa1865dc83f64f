/*
 * Describes one provisioning order inside a cancellation response as four plain strings (code,
 * reason code, supplier item id and description), each set and read back unchanged.
 */
package com.ixvoza.online.eserv.services.response.cancelContentSubscription;

import java.io.Serializable;

/**
 * ProvisioningOrder towards CancelledContentSubscriptions Response.
 * 
 * 
 */
public class ProvisioningOrder implements Serializable {

	/**
	 * Serial version stamp for this Serializable class; changing it makes instances serialized
	 * under the old value fail to deserialize.
	 */
	private static final long serialVersionUID = 1L;

	/**
	 * No value is checked here, so any string or null may be stored.
	 */
	private String code;

	/**
	 * enum for code.
	 */
	public final void setCode(final String aCode) {
		code = aCode;
	}

	public final String getCode() {
		return code;
	}

	/**
	 * reason code.
	 */
	private String reasonCode;

	public final void setReasonCode(final String aReasonCode) {
		reasonCode = aReasonCode;
	}

	public final String getReasonCode() {
		return reasonCode;
	}

	/**
	 * supplier item id.
	 */
	private String supplierItemID;

	public final void setSupplierItemID(final String aSupplierItemID) {
		supplierItemID = aSupplierItemID;
	}

	public final String getSupplierItemID() {
		return supplierItemID;
	}

	/**
	 * Description.
	 */
	private String description;

	public final void setDescription(final String aDescription) {
		description = aDescription;
	}

	public final String getDescription() {
		return description;
	}

}
