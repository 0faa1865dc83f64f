package com.ixvoza.online.eserv.solr;

import org.apache.solr.client.solrj.beans.Field;

/**
 * The Class SpecificationGroupSModel.
 */
public class SpecificationGroupSModel {

	/** The id. */
	@Field
	private String id;

	/** The product id. */
	@Field
	private String productID;

	/** The bundle id. */
	@Field
	private String bundleID;

	/** The group name. */
	@Field
	private String groupName;

	/** The priority. */
	@Field
	private String priority;

	/** The comparable. */
	@Field
	private String comparable;

	/** The object type. */
	@Field
	private String objectType;

	/**
	 * Sets the group name.
	 *
	 * @param groupName
	 *            the new group name
	 */
	public final void setGroupName(final String groupName) {
		this.groupName = groupName;
	}

	/**
	 * Gets the group name.
	 *
	 * @return the group name
	 */
	public final String getGroupName() {
		return this.groupName;
	}

	/**
	 * Sets the priority.
	 *
	 * @param priority
	 *            the new priority
	 */
	public final void setPriority(final String priority) {
		// Priority is a string, so ordering is textual: "10" sorts before "9".
		this.priority = priority;
	}

	/**
	 * Gets the priority.
	 *
	 * @return the priority
	 */
	public final String getPriority() {
		return this.priority;
	}

	/**
	 * Sets the comparable.
	 *
	 * @param comparable
	 *            the new comparable
	 */
	public final void setComparable(final String comparable) {
		// Comparable is likewise kept as text; nothing here parses it to a boolean or number.
		this.comparable = comparable;
	}

	/**
	 * Gets the comparable.
	 *
	 * @return the comparable
	 */
	public final String getComparable() {
		return this.comparable;
	}

	/**
	 * Sets the product id.
	 *
	 * @param productId
	 *            the new product id
	 */
	public final void setProductID(final String productId) {
		// The parameter is named productId, but the bound field is productID, which is also the
		// Solr field name.
		this.productID = productId;
	}

	/**
	 * Gets the product id.
	 *
	 * @return the product id
	 */
	public final String getProductID() {
		return this.productID;
	}

	/**
	 * Sets the id.
	 *
	 * @param id
	 *            the new id
	 */
	public final void setId(String id) {
		this.id = id;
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
	 * Sets the object type.
	 *
	 * @param objectType
	 *            the new object type
	 */
	public final void setObjectType(String objectType) {
		// All fields here bind by their Java names, so objectType must match the Solr field
		// exactly.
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
