/*
 * Holds the status of a line as five independent strings: line status, access line status, line
 * option, technology and service type.
 */
package com.ixvoza.online.eserv.services.response.getserviceavailability;

import java.io.Serializable;

public class StatusReference implements Serializable {

	private static final long serialVersionUID = 8552664229317082872L;
	private String lineStatus;
	private String accessLineStatus;
	private String lineOption;
	/**
	 * None of these strings is checked against a fixed set of values here, so any value a caller
	 * sets, including null or an empty string, is returned unchanged.
	 */
	private String technology;
	/**
	 * Separate from the serviceType in SubServiceLineTreatmentReference; this class never copies
	 * one into the other.
	 */
	private String serviceType;

	public final void setLineStatus(String lineStatus) {
		this.lineStatus = lineStatus;
	}

	public final String getLineStatus() {
		return lineStatus;
	}

	public final void setAccessLineStatus(String accessLineStatus) {
		this.accessLineStatus = accessLineStatus;
	}

	public final String getAccessLineStatus() {
		return accessLineStatus;
	}

	public final void setLineOption(String lineOption) {
		this.lineOption = lineOption;
	}

	public final String getLineOption() {
		return lineOption;
	}

	public final void setTechnology(String technology) {
		this.technology = technology;
	}

	public final String getTechnology() {
		return technology;
	}

	public final void setServiceType(String serviceType) {
		this.serviceType = serviceType;
	}

	public final String getServiceType() {
		return serviceType;
	}

}
