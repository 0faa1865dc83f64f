/*
 * Serializable price made of a type code string and a BigDecimal amount, which
 * InstalledProductPriceDTO wraps.
 */
package com.ixvoza.online.eserv.services.response.getinstalledproductslist;

import java.io.Serializable;
import java.math.BigDecimal;

public class PriceDTO implements Serializable {

	private static final long serialVersionUID = 1L;

	private String typeCode;

	/**
	 * BigDecimal keeps the amount exact in decimal with no binary rounding, and the field stays
	 * null until setAmount is called.
	 */
	private BigDecimal amount ;

	public final void setTypeCode(final String typeCode) {
		this.typeCode = typeCode;
	}

	public final String getTypeCode() {
		return typeCode;
	}

	public final void setAmount(final BigDecimal  amount) {
		this.amount = amount;
	}

	public final BigDecimal getAmount() {
		return amount;
	}

}
