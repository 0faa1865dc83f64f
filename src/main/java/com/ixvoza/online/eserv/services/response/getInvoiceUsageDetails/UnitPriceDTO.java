/*
 * Price of one usage unit: a BigDecimal amount plus a type code string that qualifies it.
 */
package com.ixvoza.online.eserv.services.response.getInvoiceUsageDetails;

import com.ixvoza.online.eserv.framework.jtc.dto.BaseVodafoneDTO;

import java.math.BigDecimal;

public class UnitPriceDTO extends BaseVodafoneDTO {

	private static final long serialVersionUID = 1L;
	/**
	 * BigDecimal keeps the exact decimal value, so binary floating-point rounding does not enter
	 * the price.
	 */
	private BigDecimal amount;
	private String typeCode;
	public final void setAmount(BigDecimal amount) {
		this.amount = amount;
	}
	public final BigDecimal getAmount() {
		return amount;
	}
	public final void setTypeCode(String typeCode) {
		this.typeCode = typeCode;
	}
	public final String getTypeCode() {
		return typeCode;
	}
	
	
}
