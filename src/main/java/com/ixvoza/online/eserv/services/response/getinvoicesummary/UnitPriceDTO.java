/*
 * Holds a line's unit price as an exact BigDecimal inside the framework base DTO; it stays null
 * until setAmount runs.
 */
package com.ixvoza.online.eserv.services.response.getinvoicesummary;

import com.ixvoza.online.eserv.framework.jtc.dto.BaseVodafoneDTO;

import java.math.BigDecimal;

public class UnitPriceDTO extends BaseVodafoneDTO {
	 
	
private static final long serialVersionUID = -4428397009076003879L;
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
