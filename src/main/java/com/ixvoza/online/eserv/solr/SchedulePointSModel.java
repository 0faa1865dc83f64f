package com.ixvoza.online.eserv.solr;

import org.apache.solr.client.solrj.beans.Field;

/**
 * The Class SchedulePointSModel.
 */
public class SchedulePointSModel {

	/** The id. */
	@Field("id")
	private String id;

	/** The prorate plan id. */
	@Field("proratePlanID")
	private String proratePlanID;

	/** The sequence. */
	@Field("sequence")
	private int sequence;

	/** The percentage. */
	@Field("percentage")
	private float percentage;

	/** The object type. */
	@Field("objectType")
	private String objectType;

	/**
	 * Sets the prorate plan id.
	 * 
	 * @param proratePlanID
	 *            the new prorate plan id
	 */
	public final void setProratePlanID(final String proratePlanID) {
		// Fields bind to Solr by the names in @Field. Renaming the Java field keeps the binding,
		// but changing the annotation value does not.
		this.proratePlanID = proratePlanID;
	}

	/**
	 * Gets the prorate plan id.
	 * 
	 * @return the prorate plan id
	 */
	public final String getProratePlanID() {
		return this.proratePlanID;
	}

	/**
	 * Sets the id.
	 * 
	 * @param schedulePointSModelId
	 *            the new id
	 */
	public final void setId(final String schedulePointSModelId) {
		this.id = schedulePointSModelId;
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
	 * Sets the sequence.
	 * 
	 * @param sequence
	 *            the new sequence
	 */
	public final void setSequence(final int sequence) {
		// An int field: when a document has no sequence the binder leaves it at 0, so 0 cannot be
		// told apart from a missing value.
		this.sequence = sequence;
	}

	/**
	 * Gets the sequence.
	 * 
	 * @return the sequence
	 */
	public final int getSequence() {
		return this.sequence;
	}

	/**
	 * Sets the percentage.
	 * 
	 * @param percentage
	 *            the new percentage
	 */
	public final void setPercentage(final float percentage) {
		// Likewise percentage stays 0.0 when the document lacks it.
		this.percentage = percentage;
	}

	/**
	 * Gets the percentage.
	 * 
	 * @return the percentage
	 */
	public final float getPercentage() {
		return this.percentage;
	}

}
