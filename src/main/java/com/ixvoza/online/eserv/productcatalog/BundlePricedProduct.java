package com.ixvoza.online.eserv.productcatalog;

/**
 * Class Declaration - This class stores the BundlePricedProduct: a product of a bundle with its
 * price on a product line.
 * 
 */
public class BundlePricedProduct {

	/** the productID */
	private String productID;
	/** the product */
	private Product product;
	/** the line */
	private String line;
	/** the priceNet */
	private Float priceNet;
	/** the priceGross */
	private Float priceGross;
	/** the priceVAT */
	private Float priceVAT;

	/**
	 * Sets the product id.
	 * 
	 * @param productID
	 *            the productID to set
	 */
	public final void setProductID(final String productID) {
		this.productID = productID;
	}

	/**
	 * Gets the product id.
	 * 
	 * @return the productID
	 */
	public final String getProductID() {
		return productID;
	}

	/**
	 * Sets the product.
	 * 
	 * @param product
	 *            the product to set
	 */
	public final void setProduct(final Product product) {
		this.product = product;
	}

	/**
	 * Sets the line.
	 * 
	 * @param line
	 *            the line to set
	 */
	public final void setLine(final String line) {
		this.line = line;
	}

	/**
	 * Gets the line.
	 * 
	 * @return the line
	 */
	public final String getLine() {
		return line;
	}

	/**
	 * Sets the price net.
	 * 
	 * @param priceNet
	 *            the priceNet to set
	 */
	public final void setPriceNet(final float priceNet) {
		this.priceNet = priceNet;
	}

	/**
	 * Gets the price net.
	 * 
	 * @return the priceNet
	 */
	public final Float getPriceNet() {
		return priceNet;
	}

	/**
	 * Sets the price gross.
	 * 
	 * @param priceGross
	 *            the priceGross to set
	 */
	public final void setPriceGross(final float priceGross) {
		this.priceGross = priceGross;
	}

	/**
	 * Gets the price gross.
	 * 
	 * @return the priceGross
	 */
	public final Float getPriceGross() {
		return priceGross;
	}

	/**
	 * Sets the price VAT.
	 * 
	 * @param priceVAT
	 *            the priceVAT to set
	 */
	public final void setPriceVAT(final float priceVAT) {
		this.priceVAT = priceVAT;
	}

	/**
	 * Gets the price VAT.
	 * 
	 * @return the priceVAT
	 */
	public final Float getPriceVAT() {
		return priceVAT;
	}

}
