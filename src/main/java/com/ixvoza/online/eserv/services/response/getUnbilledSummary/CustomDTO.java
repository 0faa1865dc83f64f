/*
 * A serializable holder for one BigDecimal net amount, reached through
 * UsageAllocationDTO.getCustom(). The amount stays null until set and is never rounded.
 */
package com.ixvoza.online.eserv.services.response.getUnbilledSummary;

import java.io.Serializable;
import java.math.BigDecimal;

public class CustomDTO implements Serializable {

	private static final long serialVersionUID = 1L;
	private BigDecimal netAmount;

	public final void setNetAmount(BigDecimal netAmount) {
		this.netAmount = netAmount;
	}

	public final BigDecimal getNetAmount() {
		return netAmount;
	}

}
