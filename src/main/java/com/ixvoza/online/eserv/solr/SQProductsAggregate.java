package com.ixvoza.online.eserv.solr;

import java.util.List;

/**
 * The Class SQProductsAggregate.
 */
public class SQProductsAggregate extends AbstractSQResponse {

	/** The product list. */
	private List<ProductAggregate> productList;

	/**
	 * Sets the product list.
	 *
	 * @param productList
	 *            the new product list
	 */
	public final void setProductList(final List<ProductAggregate> productList) {
		// The list is kept by reference, so a caller that changes it afterwards changes this
		// response.
		this.productList = productList;
	}

	/**
	 * Gets the product list.
	 *
	 * @return the product list
	 */
	public final List<ProductAggregate> getProductList() {
		return this.productList;
	}

}
