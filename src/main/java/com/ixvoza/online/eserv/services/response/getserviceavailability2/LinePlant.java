/*
 * Serializable holder for three line counts: spare pairs, working lines and stopped lines.
 */
package com.ixvoza.online.eserv.services.response.getserviceavailability2;

import java.io.Serializable;

public class LinePlant implements Serializable {

	private static final long serialVersionUID = 402237815964223966L;
	/**
	 * Primitive ints default to 0, so a count that was never set reads the same as a real zero.
	 * Nothing here rejects negative values.
	 */
	private int sparePairs;
	private int workingLines;
	private int stoppedLines;
	public final void setSparePairs(int sparePairs) {
		this.sparePairs = sparePairs;
	}
	public final int getSparePairs() {
		return sparePairs;
	}
	public final void setWorkingLines(int workingLines) {
		this.workingLines = workingLines;
	}
	public final int getWorkingLines() {
		return workingLines;
	}
	public final void setStoppedLines(int stoppedLines) {
		this.stoppedLines = stoppedLines;
	}
	public final int getStoppedLines() {
		return stoppedLines;
	}	
}
