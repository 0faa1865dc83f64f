/*
 * Serializable holder for a line's speed figures: maximum, minimum, average and minimum guaranteed
 * downstream speeds, maximum and minimum upstream speeds, and a bandwidth measure string.
 */
package com.ixvoza.online.eserv.services.response.getserviceavailability2;

import java.io.Serializable;

public class LineSpeeds implements Serializable {

	private static final long serialVersionUID = -8374913925487485945L;
	/**
	 * Speeds are held as strings, not numbers. Nothing here parses them, compares them or checks
	 * that a maximum is at least its minimum, so each value reads back exactly as it was set.
	 */
	private String maxDownSpeed;
	private String minDownSpeed;
	private String avgDownSpeed;
	private String maxUpSpeed;
	private String minUpSpeed;
	/**
	 * This is a separate free-form string. No figure in this class refers to it, so callers must
	 * read it alongside the speeds.
	 */
	private String bandWidthMeasure;
	private String minGuaranteedDownSpeed;
	public final void setMaxDownSpeed(String maxDownSpeed) {
		this.maxDownSpeed = maxDownSpeed;
	}
	public final String getMaxDownSpeed() {
		return maxDownSpeed;
	}
	public final void setMinDownSpeed(String minDownSpeed) {
		this.minDownSpeed = minDownSpeed;
	}
	public final String getMinDownSpeed() {
		return minDownSpeed;
	}
	public final void setAvgDownSpeed(String avgDownSpeed) {
		this.avgDownSpeed = avgDownSpeed;
	}
	public final String getAvgDownSpeed() {
		return avgDownSpeed;
	}
	public final void setMaxUpSpeed(String maxUpSpeed) {
		this.maxUpSpeed = maxUpSpeed;
	}
	public final String getMaxUpSpeed() {
		return maxUpSpeed;
	}
	public final void setMinUpSpeed(String minUpSpeed) {
		this.minUpSpeed = minUpSpeed;
	}
	public final String getMinUpSpeed() {
		return minUpSpeed;
	}
	public final void setBandWidthMeasure(String bandWidthMeasure) {
		this.bandWidthMeasure = bandWidthMeasure;
	}
	public final String getBandWidthMeasure() {
		return bandWidthMeasure;
	}
	public final void setMinGuaranteedDownSpeed(String minGuaranteedDownSpeed) {
		this.minGuaranteedDownSpeed = minGuaranteedDownSpeed;
	}
	public final String getMinGuaranteedDownSpeed() {
		return minGuaranteedDownSpeed;
	}

}
