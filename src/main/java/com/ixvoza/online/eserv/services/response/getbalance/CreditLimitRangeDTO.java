/*
 * Holds a credit limit range for a resource unit as two BigDecimal values, a maximum and a
 * threshold. Neither setter compares the two values, so their ordering is left to whoever fills
 * the object.
 */
package com.ixvoza.online.eserv.services.response.getbalance;

import java.io.Serializable;
import java.math.BigDecimal;

public class CreditLimitRangeDTO implements Serializable {

	private static final long serialVersionUID = 1;
	private BigDecimal maximumQuantity;
	private BigDecimal thresholdQuantity;

	public final void setMaximumQuantity(BigDecimal maximumQuantity) {
		this.maximumQuantity = maximumQuantity;
	}

	public final BigDecimal getMaximumQuantity() {
		return maximumQuantity;
	}

	public final void setThresholdQuantity(BigDecimal thresholdQuantity) {
		this.thresholdQuantity = thresholdQuantity;
	}

	public final BigDecimal getThresholdQuantity() {
		return thresholdQuantity;
	}

}
