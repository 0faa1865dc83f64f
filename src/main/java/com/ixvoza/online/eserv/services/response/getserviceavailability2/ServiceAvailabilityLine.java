/*
 * One result row of the response: the LineReference that describes a line, that line's list of
 * ServiceLine entries, and a maximum speed string.
 */
package com.ixvoza.online.eserv.services.response.getserviceavailability2;

import java.io.Serializable;
import java.util.List;

public class ServiceAvailabilityLine implements Serializable{

	/**
	 * This is fixed at 1L; changing it makes previously serialized instances fail to deserialize.
	 */
	private static final long serialVersionUID = 1L;
	private LineReference lineReference;
	private List<ServiceLine> serviceLines;
	private String maxSpeed;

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
	/**
	 * Unlike the other accessors in these classes, these two are not final, so a subclass can
	 * override them.
	 */
	public void setMaxSpeed(String maxSpeed) {
		this.maxSpeed = maxSpeed;
	}
	public String getMaxSpeed() {
		return maxSpeed;
	}
}
