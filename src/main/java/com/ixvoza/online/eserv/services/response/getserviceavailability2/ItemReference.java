/*
 * Serializable holder for a product's code, name and classification code, all plain strings kept
 * exactly as set.
 */
package com.ixvoza.online.eserv.services.response.getserviceavailability2;

import java.io.Serializable;

public class ItemReference implements Serializable{

	/**
	 * This value is fixed so that serialized forms written earlier still deserialize. Changing it
	 * makes Java reject them with InvalidClassException.
	 */
	private static final long serialVersionUID = -7193700863507060742L;
	private String productCode;
	private String productName;
	private String classificationCode;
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
	public final void setClassificationCode(String classificationCode) {
		this.classificationCode = classificationCode;
	}
	public final String getClassificationCode() {
		return classificationCode;
	}
}
