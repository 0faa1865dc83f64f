/*
 * Describes the product behind a sub-service line by code, name and product line, each stored
 * exactly as given.
 */
package com.ixvoza.online.eserv.services.response.getserviceavailability;

import java.io.Serializable;

public class ItemReference implements Serializable {

	private static final long serialVersionUID = 1915158921567473735L;
	/**
	 * All three fields start null and are never derived from one another, so setting the code does
	 * not fill in the name or line.
	 */
	private String productCode;
	private String productName;
	private String productLine;

	public final void setProductCode(String productCode) {
		this.productCode = productCode;
	}

	public final String getProductCode() {
		return productCode;
	}

	public final void setProductName(String productName) {
		this.productName = productName;
	}

	public final String getProductName() {
		return productName;
	}

	public final void setProductLine(String productLine) {
		this.productLine = productLine;
	}

	public final String getProductLine() {
		return productLine;
	}

}
