/*
 * Records speed figures for a sub-service line: maximum, minimum and average download, maximum and
 * minimum upload, plus a bandwidth measure string.
 */
package com.ixvoza.online.eserv.services.response.getserviceavailability;

import java.io.Serializable;

public class LineSpeedReference implements Serializable {

	private static final long serialVersionUID = 6376371727472614402L;
	/**
	 * Speeds are kept as text exactly as set; nothing here checks that they are numeric or that
	 * min is at most average and max, so a consumer that compares them must parse them first.
	 */
	private String maxDownSpeed;
	private String minDownSpeed;
	private String averageDownSpeed;
	private String maxUpSpeed;
	private String minUpSpeed;
	/**
	 * Stored separately from the speed figures; the class never applies it to them or converts
	 * them.
	 */
	private String bandwidthMeasure;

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

	public final void setAverageDownSpeed(String averageDownSpeed) {
		this.averageDownSpeed = averageDownSpeed;
	}

	public final String getAverageDownSpeed() {
		return averageDownSpeed;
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

	public final void setBandwidthMeasure(String bandwidthMeasure) {
		this.bandwidthMeasure = bandwidthMeasure;
	}

	public final String getBandwidthMeasure() {
		return bandwidthMeasure;
	}

}
