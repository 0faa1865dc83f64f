package com.ixvoza.online.eserv.solr;

import org.apache.solr.client.solrj.beans.Field;

/**
 * The Class ServiceProductPriceSModel.
 */
public class ServiceProductPriceSModel {

	/** The service product id. */
	@Field("id")
	private String serviceProductId;

	/** The object type. */
	@Field
	private String objectType;

	/** The bundle id. */
	@Field
	private String bundleID;

	/** The service id. */
	@Field
	private String serviceId;

	/** The price net. */
	@Field
	private float priceNet;

	/** The price gross. */
	@Field
	private float priceGross;

	/** The price vat. */
	@Field
	private float priceVAT;

	/** The product line. */
	@Field
	private String productLine;

	/**
	 * Sets the product line.
	 * 
	 * @param productLine
	 *            the new product line
	 */
	public final void setProductLine(final String productLine) {
		this.productLine = productLine;
	}

	/**
	 * Gets the product line.
	 * 
	 * @return the product line
	 */
	public final String getProductLine() {
		return this.productLine;
	}

	/**
	 * Sets the service id.
	 * 
	 * @param serviceId
	 *            the new service id
	 */
	public final void setServiceId(final String serviceId) {
		this.serviceId = serviceId;
	}

	/**
	 * Gets the service id.
	 * 
	 * @return the service id
	 */
	public final String getServiceId() {
		return this.serviceId;
	}

	/**
	 * Sets the price net.
	 * 
	 * @param priceNet
	 *            the new price net
	 */
	public final void setPriceNet(final float priceNet) {
		// Net, gross and VAT are separate floats; nothing here keeps gross equal to net plus VAT.
		this.priceNet = priceNet;
	}

	/**
	 * Gets the price net.
	 * 
	 * @return the price net
	 */
	public final float getPriceNet() {
		return this.priceNet;
	}

	/**
	 * Sets the price gross.
	 * 
	 * @param priceGross
	 *            the new price gross
	 */
	public final void setPriceGross(final float priceGross) {
		this.priceGross = priceGross;
	}

	/**
	 * Gets the price gross.
	 * 
	 * @return the price gross
	 */
	public final float getPriceGross() {
		return this.priceGross;
	}

	/**
	 * Sets the price vat.
	 * 
	 * @param priceVAT
	 *            the new price vat
	 */
	public final void setPriceVAT(final float priceVAT) {
		this.priceVAT = priceVAT;
	}

	/**
	 * Gets the price vat.
	 * 
	 * @return the price vat
	 */
	public final float getPriceVAT() {
		return this.priceVAT;
	}

	/**
	 * Sets the service product id.
	 * 
	 * @param serviceProductId
	 *            the new service product id
	 */
	public final void setServiceProductId(final String serviceProductId) {
		// This field binds to the Solr field "id". Every other field here binds under its own Java
		// name, so renaming one changes the Solr field it reads.
		this.serviceProductId = serviceProductId;
	}

	/**
	 * Gets the service product id.
	 * 
	 * @return the service product id
	 */
	public final String getServiceProductId() {
		return this.serviceProductId;
	}

	/**
	 * Sets the bundle id.
	 * 
	 * @param bundleID
	 *            the new bundle id
	 */
	public final void setBundleID(final String bundleID) {
		// bundleID binds by its Java name, so its exact case must match the Solr field.
		this.bundleID = bundleID;
	}

	/**
	 * Gets the bundle id.
	 * 
	 * @return the bundle id
	 */
	public final String getBundleID() {
		return this.bundleID;
	}

	/**
	 * Sets the object type.
	 * 
	 * @param objectType
	 *            the new object type
	 */
	public final void setObjectType(final String objectType) {
		this.objectType = objectType;
	}

	/**
	 * Gets the object type.
	 * 
	 * @return the object type
	 */
	public final String getObjectType() {
		return this.objectType;
	}
}
