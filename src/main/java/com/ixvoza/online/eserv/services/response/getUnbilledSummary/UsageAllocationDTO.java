/*
 * Holds the usage allocation for a service usage line: a total, a discount and a CustomDTO that
 * carries the net amount. All three are stored as given. The net amount is not computed as total
 * minus discount, so each value must be set separately.
 */
package com.ixvoza.online.eserv.services.response.getUnbilledSummary;

import java.io.Serializable;
import java.math.BigDecimal;

public class UsageAllocationDTO implements Serializable {

	private static final long serialVersionUID = 1L;
	private BigDecimal totalAmount;
	private BigDecimal discountAmount;
	private CustomDTO custom;

	public final void setTotalAmount(BigDecimal totalAmount) {
		this.totalAmount = totalAmount;
	}

	public final BigDecimal getTotalAmount() {
		return totalAmount;
	}

	public final void setDiscountAmount(BigDecimal discountAmount) {
		this.discountAmount = discountAmount;
	}

	public final BigDecimal getDiscountAmount() {
		return discountAmount;
	}

	public final void setCustom(CustomDTO custom) {
		this.custom = custom;
	}

	public final CustomDTO getCustom() {
		return custom;
	}
}
