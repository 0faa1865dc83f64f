/*
 * Serializable holder for a line's status. It keeps the status code, access line status, gnp
 * status, line option, technology and line type as strings, plus three boolean flags.
 */
package com.ixvoza.online.eserv.services.response.getserviceavailability2;

import java.io.Serializable;

public class LineStatus implements Serializable {

	private static final long serialVersionUID = -6269569158553100290L;
	private String statusCode;
	private String accessLineStatus;
	private String gnpStatus;
	private String lineOption;
	private String technology;
	private String lineType;
	/**
	 * Booleans default to false, so an object whose flags were never set reads as no temporary
	 * structure, no standby power required and no narrowband services available. An unset flag and
	 * a false flag look the same.
	 */
	private boolean tempStructure;
	private boolean standbyPowerRequired;
	private boolean narrowBandServicesAvailable;
	public final void setStatusCode(String statusCode) {
		this.statusCode = statusCode;
	}
	public final String getStatusCode() {
		return statusCode;
	}
	public final void setAccessLineStatus(String accessLineStatus) {
		this.accessLineStatus = accessLineStatus;
	}
	public final String getAccessLineStatus() {
		return accessLineStatus;
	}
	/**
	 * The boolean getters use the is prefix, so JavaBeans tooling sees properties named
	 * tempStructure, standbyPowerRequired and narrowBandServicesAvailable.
	 */
	public final void setTempStructure(boolean tempStructure) {
		this.tempStructure = tempStructure;
	}
	public final boolean isTempStructure() {
		return tempStructure;
	}
	public final void setStandbyPowerRequired(boolean standbyPowerRequired) {
		this.standbyPowerRequired = standbyPowerRequired;
	}
	public final boolean isStandbyPowerRequired() {
		return standbyPowerRequired;
	}
	public final void setNarrowBandServicesAvailable(boolean narrowBandServicesAvailable) {
		this.narrowBandServicesAvailable = narrowBandServicesAvailable;
	}
	public final boolean isNarrowBandServicesAvailable() {
		return narrowBandServicesAvailable;
	}
	public final void setGnpStatus(String gnpStatus) {
		this.gnpStatus = gnpStatus;
	}
	public final String getGnpStatus() {
		return gnpStatus;
	}
	public final void setLineOption(String lineOption) {
		this.lineOption = lineOption;
	}
	public final String getLineOption() {
		return lineOption;
	}
	public final void setLineType(String lineType) {
		this.lineType = lineType;
	}
	public final String getLineType() {
		return lineType;
	}
	public final void setTechnology(String technology) {
		this.technology = technology;
	}
	public final String getTechnology() {
		return technology;
	}
}
