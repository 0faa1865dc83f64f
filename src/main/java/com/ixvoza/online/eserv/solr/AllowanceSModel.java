package com.ixvoza.online.eserv.solr;

import org.apache.solr.client.solrj.beans.Field;

public class AllowanceSModel {

	@Field
	private String id;
	@Field
	private String bundleID;
	@Field
	private String objectType;

	/** The type. */
	@Field
	private String type;

	/** The value. */
	@Field
	private String value;

	/** The UOM. */
	@Field
	private String uom;

	public final void setType(String type) {
		this.type = type;
	}

	/**
	 * @return the type
	 */
	public final String getType() {
		return type;
	}

	public final void setValue(String value) {
		this.value = value;
	}

	public final String getValue() {
		return value;
	}

	public final void setUom(String uom) {
		this.uom = uom;
	}

	public final String getUom() {
		return uom;
	}

	/**
	 * @param allowanceSModelId
	 *            the id to set
	 */
	public final void setId(String allowanceSModelId) {
		this.id = allowanceSModelId;
	}

	/**
	 * Getter method for the Id field.
	 * 
	 * @return the id
	 */
	public final String getId() {
		return id;
	}
/**
 * Setter for bundle ID.
 * @param bundleID bundle Id.
 */
	public final void setBundleID(String bundleID) {

		this.bundleID = bundleID;
	}

	/**
	 * Getter for bundle ID.
	 * 
	 * @return the value
	 */
	public final String getBundleID() {

		return bundleID;
	}

	public final void setObjectType(String objectType) {

		this.objectType = objectType;
	}

	/**
	 * Getter for object type.
	 * 
	 * @return the value
	 */
	public final String getObjectType() {

		return objectType;
	}



}
