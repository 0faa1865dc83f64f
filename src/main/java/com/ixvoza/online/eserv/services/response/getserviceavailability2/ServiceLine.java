/*
 * Serializable description of one service on a line. It holds a classification code, a network
 * type, a list of SubServiceLine entries and a list of LineTreatment entries.
 * ServiceAvailabilityLine and ServiceReference both hold lists of these objects.
 */
package com.ixvoza.online.eserv.services.response.getserviceavailability2;

import java.io.Serializable;
import java.util.List;

public class ServiceLine implements Serializable {

	/**
	 * This is set to 0L, and it is still a fixed value, so changing it breaks deserialization of
	 * instances serialized earlier.
	 */
	private static final long serialVersionUID = 0L;
	private String classificationCode;
	private String networkType;
	private List<SubServiceLine> subServiceLines;
	/**
	 * Both lists are stored by reference, not copied, and may be null, so readers should check
	 * before iterating.
	 */
	private List<LineTreatment> lineTreatments;
	public final void setClassificationCode(String classificationCode) {
		this.classificationCode = classificationCode;
	}
	public final String getClassificationCode() {
		return classificationCode;
	}
	public final void setNetworkType(String networkType) {
		this.networkType = networkType;
	}
	public final String getNetworkType() {
		return networkType;
	}
	public final void setSubServiceLines(List<SubServiceLine> subServiceLines) {
		this.subServiceLines = subServiceLines;
	}
	public final List<SubServiceLine> getSubServiceLines() {
		return subServiceLines;
	}
	public final void setLineTreatments(List<LineTreatment> lineTreatments) {
		this.lineTreatments = lineTreatments;
	}
	public final List<LineTreatment> getLineTreatments() {
		return lineTreatments;
	}

}
