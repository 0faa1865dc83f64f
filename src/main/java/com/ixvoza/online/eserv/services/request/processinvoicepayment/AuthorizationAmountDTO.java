package com.ixvoza.online.eserv.services.request.processinvoicepayment;

import java.io.Serializable;

public class AuthorizationAmountDTO  implements Serializable{
	
	private static final long serialVersionUID = 1L;
	/**
	 * Held as a String with no parsing or range check, so any format rules lie with whoever reads
	 * it.
	 */
	private String amount = null;
	/**
	 * @param amount
	 *            the amount to set
	 */
	public final void setAmount(final String amount) {
	    this.amount = amount;
	}
	/**
	 * @return the amount
	 */
	public final String getAmount() {
	    return amount;
	}

}
