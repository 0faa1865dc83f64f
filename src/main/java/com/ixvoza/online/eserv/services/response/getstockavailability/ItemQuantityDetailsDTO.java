package com.ixvoza.online.eserv.services.response.getstockavailability;

import java.io.Serializable;
import java.math.BigInteger;

/**
 * The stock status of an item and how many may be ordered in that status.
 */
public class ItemQuantityDetailsDTO implements Serializable {

	private static final long serialVersionUID = 1L;
	private String status;
	private BigInteger orderLimit;

	public final void setStatus(String status) {
		this.status = status;
	}

	public final String getStatus() {
		return status;
	}

	public final void setOrderLimit(BigInteger orderLimit) {
		this.orderLimit = orderLimit;
	}

	public final BigInteger getOrderLimit() {
		return orderLimit;
	}

}
