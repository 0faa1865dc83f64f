/*
 * Groups the three parts that identify a line in an availability request: its identification, its
 * installation address and its current address. Each part is a separate reference that is set on
 * its own and may stay null; no check ties them together or requires any one of them. Serializing
 * this object also serializes the nested parts, all of which implement Serializable.
 */
package com.ixvoza.online.eserv.services.request.getserviceavailability2;

import java.io.Serializable;

public class LineReferenceRequest implements Serializable{

	private static final long serialVersionUID = -2603998053834026879L;
	private LineIdentification lineIdentification;
	private InstallationAddress installationAddress;
	private CurrentAddress currentAddress;

	public final void setLineIdentification(LineIdentification lineIdentification_) {
		this.lineIdentification = lineIdentification_;
	}

	public final LineIdentification getLineIdentification() {
		return lineIdentification;
	}

	public final void setCurrentAddress(CurrentAddress currentAddress) {
		this.currentAddress = currentAddress;
	}

	public final CurrentAddress getCurrentAddress() {
		return currentAddress;
	}

	public final void setInstallationAddress(InstallationAddress installationAddress_) {
		this.installationAddress = installationAddress_;
	}

	public final InstallationAddress getInstallationAddress() {
		return installationAddress;
	}

}
