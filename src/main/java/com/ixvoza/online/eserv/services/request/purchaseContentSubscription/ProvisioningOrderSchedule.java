package com.ixvoza.online.eserv.services.request.purchaseContentSubscription;

import java.io.Serializable;

public class ProvisioningOrderSchedule implements Serializable {

	private static final long serialVersionUID = 1L;
	/**
	 * This is the only field, and it is null until setUnitSalePrice is called.
	 */
	private UnitSalePrice unitSalePrice;

	/**
	 * Method to set the value of unitSalePrice
	 * 
	 * @param unitSalePrice
	 */
	public final void setUnitSalePrice(UnitSalePrice unitSalePrice) {
		this.unitSalePrice = unitSalePrice;
	}

	/**
	 * Getting the value of unitSalePrice
	 */
	public final UnitSalePrice getUnitSalePrice() {
		return this.unitSalePrice;
	}
}
