package com.ixvoza.online.eserv.solr;

import org.apache.solr.client.solrj.beans.Field;

/**
 * POJO to hold all Upgrade Path data.
 */
public class UpgradePathSModel {

	/**
	 * Every field binds under its own Java name, so a rename here changes the Solr field it maps
	 * to.
	 */
	@Field
	private String id;
	@Field
	private String objectType;
	@Field
	private String bundleID;
	@Field
	private String promotionProductLine;
	/**
	 * commitmentStart and duration are kept as raw strings; nothing here parses them or checks
	 * their format.
	 */
	@Field
	private String commitmentStart;
	@Field
	private String duration;
	/**
	 * A primitive float, so a document without a penalty leaves it at 0.0 rather than null.
	 */
	@Field
	private float penalty;
	@Field
	private String proratePlan;

	public final void setId(final String upgradePathSModelId) {
		// The parameter name differs from the field name, but the value is stored in id.
		this.id = upgradePathSModelId;
	}

	public final String getId() {
		return id;
	}

	/**
	 * @param bundleID
	 *            the bundleID to set
	 */
	public final void setBundleID(final String bundleID) {
		this.bundleID = bundleID;
	}

	/**
	 * @return the bundleID
	 */
	public final String getBundleID() {
		return bundleID;
	}

	/**
	 * @param promotionProductLine
	 *            the promotionProductLine to set
	 */
	public final void setPromotionProductLine(final String promotionProductLine) {
		this.promotionProductLine = promotionProductLine;
	}

	/**
	 * @return the promotionProductLine
	 */
	public final String getPromotionProductLine() {
		return promotionProductLine;
	}

	/**
	 * @param commitmentStart
	 *            the commitmentStart to set
	 */
	public final void setCommitmentStart(final String commitmentStart) {
		this.commitmentStart = commitmentStart;
	}

	/**
	 * @return the commitmentStart
	 */
	public final String getCommitmentStart() {
		return commitmentStart;
	}

	/**
	 * @param duration
	 *            the duration to set
	 */
	public final void setDuration(final String duration) {
		this.duration = duration;
	}

	/**
	 * @return the duration
	 */
	public final String getDuration() {
		return duration;
	}

	/**
	 * @param proratePlan
	 *            the proratePlan to set
	 */
	public final void setProratePlan(final String proratePlan) {
		this.proratePlan = proratePlan;
	}

	/**
	 * @return the proratePlan
	 */
	public final String getProratePlan() {
		return proratePlan;
	}

	/**
	 * @param objectType
	 *            the objectType to set
	 */
	public final void setObjectType(final String objectType) {
		this.objectType = objectType;
	}

	/**
	 * @return the objectType
	 */
	public final String getObjectType() {
		return objectType;
	}

	/**
	 * @param penalty
	 *            the penalty to set
	 */
	public final void setPenalty(final float penalty) {
		this.penalty = penalty;
	}

	/**
	 * @return the penalty
	 */
	public final float getPenalty() {
		return penalty;
	}

}
