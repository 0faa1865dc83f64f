/*
 * Plain mutable holder for one path option: a type, a penalty amount, commitment start and
 * duration as text, and a target promotion id and product line; it has no serialization, equality
 * or validation of its own.
 */
package com.ixvoza.online.eserv.productcatalog;

import java.math.BigDecimal;

public class AvailablePath {

	private String type;
	/**
	 * Stays null until setPenalty is called, so callers reading it must allow for a missing
	 * penalty.
	 */
	private BigDecimal penalty;
	private String commitmentStart;
	private String duration;
	/**
	 * A primitive int, so an unset target promotion reads as 0 rather than null.
	 */
	private int targetPromotionID;
	private String targetProductLine;
	public final void setType(String type) {
		this.type = type;
	}
	public final String getType() {
		return type;
	}
	public final void setPenalty(BigDecimal penalty) {
		this.penalty = penalty;
	}
	public final BigDecimal getPenalty() {
		return penalty;
	}
	public final void setCommitmentStart(String commitmentStart) {
		this.commitmentStart = commitmentStart;
	}
	public final String getCommitmentStart() {
		return commitmentStart;
	}
	public final void setDuration(String duration) {
		this.duration = duration;
	}
	public final String getDuration() {
		return duration;
	}
	public final void setTargetPromotionID(int targetPromotionID) {
		this.targetPromotionID = targetPromotionID;
	}
	public final int getTargetPromotionID() {
		return targetPromotionID;
	}
	public final void setTargetProductLine(String targetProductLine) {
		this.targetProductLine = targetProductLine;
	}
	/**
	 * @return the targetProductLine
	 */
	public final String getTargetProductLine() {
		return targetProductLine;
	}

}
