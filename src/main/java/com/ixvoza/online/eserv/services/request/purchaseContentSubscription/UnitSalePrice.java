package com.ixvoza.online.eserv.services.request.purchaseContentSubscription;

import java.io.Serializable;

public class UnitSalePrice implements Serializable {

	private static final long serialVersionUID = 1L;
	/**
	 * Boxed, so null means no amount was set.
	 */
	private Integer amount;

	/**
	 * Method to set the value of amount
	 * 
	 * @param amount
	 */
	public final void setAmount(Integer amount) {
		this.amount = amount;
	}

	/**
	 * Getting the value of amount
	 */
	public final Integer getAmount() {
		return this.amount;
	}

	@Override
	public String toString() {
		// An amount of 250 gives "Amount : 250", and an unset amount gives "Amount : null".
		String value = "Amount : " + amount;
		return value;
	}

}
