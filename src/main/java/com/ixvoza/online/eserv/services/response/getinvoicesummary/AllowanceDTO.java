package com.ixvoza.online.eserv.services.response.getinvoicesummary;

import java.io.Serializable;
import java.math.BigDecimal;

/**
 * Implements Serializable directly. The amount stays null until set and is returned unchanged.
 */
public class AllowanceDTO implements Serializable {
     
	private static final long serialVersionUID = 1L;

	private BigDecimal amount;

	/**
	 * @param amount the amount to set
	 */
	public final void setAmount(BigDecimal amount) {
		this.amount = amount;
	}

	/**
	 * @return the amount
	 */
	public final BigDecimal getAmount() {
		return amount;
	}

	
}
