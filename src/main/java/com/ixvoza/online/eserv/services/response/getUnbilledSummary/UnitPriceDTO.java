/*
 * A serializable holder for a line's unit price as one BigDecimal. The value is stored unchecked
 * and stays null until set.
 */
package com.ixvoza.online.eserv.services.response.getUnbilledSummary;

import java.io.Serializable;
import java.math.BigDecimal;

public class UnitPriceDTO implements Serializable {

	private static final long serialVersionUID = 1L;
	private BigDecimal amount;

	public final void setAmount(BigDecimal amount) {
		this.amount = amount;

	}

	public final BigDecimal getAmount() {
		return amount;

	}

}
