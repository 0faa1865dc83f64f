package com.ixvoza.online.eserv.solr;

import org.apache.solr.client.solrj.beans.Field;

/**
 * The Class ServiceProductSModel.
 */
public class ServiceProductSModel {

	/** The id. */
	@Field
	private String id;

	/** The type. */
	@Field
	private String type;

	/** The object type. */
	@Field
	private String objectType;

	/** The bundle id. */
	@Field
	private String bundleID;

	/** The service productid. */
	@Field
	private int serviceProductid;

	/** The bundled. */
	@Field
	private boolean bundled;

	/**
	 * Sets the bundled.
	 * 
	 * @param bundled
	 *            the new bundled
	 */
	public final void setBundled(final boolean bundled) {
		// A primitive boolean: a document without this field reads as false.
		this.bundled = bundled;
	}

	/**
	 * Checks if is bundled.
	 * 
	 * @return true, if is bundled
	 */
	public final boolean isBundled() {
		return this.bundled;
	}

	/**
	 * Sets the id.
	 * 
	 * @param serviceProductSModelId
	 *            the new id
	 */
	public final void setId(final String serviceProductSModelId) {
		// The parameter name differs from the field, but the binding uses the field name id.
		this.id = serviceProductSModelId;
	}

	/**
	 * Gets the id.
	 * 
	 * @return the id
	 */
	public final String getId() {
		return this.id;
	}

	/**
	 * Sets the bundle id.
	 * 
	 * @param bundleID
	 *            the new bundle id
	 */
	public final void setBundleID(final String bundleID) {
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
	 * Sets the type.
	 * 
	 * @param type
	 *            the new type
	 */
	public final void setType(final String type) {
		this.type = type;
	}

	/**
	 * Gets the type.
	 * 
	 * @return the type
	 */
	public final String getType() {
		return this.type;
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

	/**
	 * Sets the service productid.
	 * 
	 * @param serviceProductid
	 *            the new service productid
	 */
	public final void setServiceProductid(final int serviceProductid) {
		// Bound by its exact Java name serviceProductid, with a lower-case d. Being an int, it is
		// 0 when the document lacks it.
		this.serviceProductid = serviceProductid;
	}

	/**
	 * Gets the service productid.
	 * 
	 * @return the service productid
	 */
	public final int getServiceProductid() {
		return this.serviceProductid;
	}

}
