/*
 * Holds the result of a content update call: a success flag (outcome) and an error code
 * (tilerrorCode), each read and set through final accessors.
 */
package com.ixvoza.online.eserv.broadbandcontentcontrol;

/**
 * A representation of an UpdateContentTILResult.
 */
public class UpdateContentTILResult {
	private boolean outcome;

	private String tilerrorCode;

	public final void setTilerrorCode(String tilerrorCode) {
		this.tilerrorCode = tilerrorCode;
	}

	public final String getTilerrorCode() {
		return tilerrorCode;
	}

	public final void setOutcome(boolean outcome) {
		this.outcome = outcome;
	}

	public final boolean isOutcome() {
		return outcome;
	}
}
