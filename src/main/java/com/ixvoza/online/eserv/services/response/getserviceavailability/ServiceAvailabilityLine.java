/*
 * One entry of the availability result: the line it concerns, the service lines offered on it, and
 * a maxSpeed string.
 */
package com.ixvoza.online.eserv.services.response.getserviceavailability;

import java.io.Serializable;
import java.util.List;

public class ServiceAvailabilityLine implements Serializable {

	/**
	 * The explicit serialVersionUID keeps older serialized forms readable after compatible field
	 * changes; changing the number makes them unreadable.
	 */
	private static final long serialVersionUID = 1L;

	private String maxSpeed;

	public void setMaxSpeed(String maxSpeed) {
		this.maxSpeed = maxSpeed;
	}

	public String getMaxSpeed() {
		return maxSpeed;
	}

	private LineReference lineReference;
	private List<ServiceLine> serviceLines;

	public final void setLineReference(LineReference lineReference) {
		this.lineReference = lineReference;
	}

	public final LineReference getLineReference() {
		return lineReference;
	}

	public final void setServiceLines(List<ServiceLine> serviceLines) {
		this.serviceLines = serviceLines;
	}

	public final List<ServiceLine> getServiceLines() {
		return serviceLines;
	}

}
