/*
 * Serializable holder for one treatment entry of a service line. It stores a BigInteger
 * identification, an earliest availability date, whether an appointment is needed and a connection
 * charge kept as a string.
 */
package com.ixvoza.online.eserv.services.response.getserviceavailability2;

import java.io.Serializable;
import java.math.BigInteger;
import java.util.Calendar;

public class LineTreatment implements Serializable {

	private static final long serialVersionUID = -2699026859645885259L;
	private BigInteger identification;
	/**
	 * Calendar is mutable and is kept by reference, so changing the instance that was passed in or
	 * returned also changes this object's date.
	 */
	private Calendar earliestAvailabilityDate;
	private boolean appointmentNeeded;
	/**
	 * The charge is kept as a string, so no amount arithmetic or currency handling happens here.
	 */
	private String connectionCharge;
	public final void setAppointmentNeeded(boolean appointmentNeeded) {
		this.appointmentNeeded = appointmentNeeded;
	}
	public final boolean isAppointmentNeeded() {
		return appointmentNeeded;
	}
	public final void setConnectionCharge(String connectionCharge) {
		this.connectionCharge = connectionCharge;
	}
	public final String getConnectionCharge() {
		return connectionCharge;
	}
	public final void setIdentification(BigInteger identification) {
		this.identification = identification;
	}
	public final BigInteger getIdentification() {
		return identification;
	}
	public final void setEarliestAvailabilityDate(
			Calendar earliestAvailabilityDate) {
		this.earliestAvailabilityDate = earliestAvailabilityDate;
	}
	public final Calendar getEarliestAvailabilityDate() {
		return earliestAvailabilityDate;
	}
}
