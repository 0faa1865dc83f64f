/*
 * Carries the supplier item id that ItemReferenceDTO wraps for a cancel order line; toString
 * prints only this field, or the text null when it is unset.
 */
package com.ixvoza.online.eserv.services.request.cancelContentSubscription;

import java.io.Serializable;

public class ItemIdentificationDTO implements Serializable {
	private static final long serialVersionUID = 1L;
	private String supplierItemID;

	public final void setSupplierItemID(String supplierItemID) {
		this.supplierItemID = supplierItemID;
	}

	public final String getSupplierItemID() {
		return supplierItemID;
	}
	
	public String toString() {
		return "supplierItemID : " + supplierItemID ;
	}
}
