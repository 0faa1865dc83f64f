/*
 * Serializable holder for a line's service, installation and termination codes, stored as strings
 * with no validation.
 */
package com.ixvoza.online.eserv.services.response.getserviceavailability2;

import java.io.Serializable;

public class LineSettings implements Serializable {
	/**
	 * This value is fixed so that instances serialized earlier keep deserializing. Changing it
	 * makes Java reject those forms.
	 */
	private static final long serialVersionUID = -4800029702063200837L;
	private String serviceCode;
	private String installationCode;
	private String terminationCode;
	public final void setServiceCode(String serviceCode) {
		this.serviceCode = serviceCode;
	}
	public final String getServiceCode() {
		return serviceCode;
	}
	public final void setInstallationCode(String installationCode) {
		this.installationCode = installationCode;
	}
	public final String getInstallationCode() {
		return installationCode;
	}
	public final void setTerminationCode(String terminationCode) {
		this.terminationCode = terminationCode;
	}
	public final String getTerminationCode() {
		return terminationCode;
	}
}
