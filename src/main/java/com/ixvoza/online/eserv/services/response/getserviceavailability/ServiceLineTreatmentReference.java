/*
 * Holds how a service line is handled: a minimum lead time and two flags for appointment and
 * connection charge.
 */
package com.ixvoza.online.eserv.services.response.getserviceavailability;

import java.io.Serializable;

public class ServiceLineTreatmentReference implements Serializable {

	private static final long serialVersionUID = -7514418849030031789L;
	/**
	 * As primitives, all three fields read as 0 or false when never set, so an unset value cannot
	 * be told apart from an explicit zero or false.
	 */
	private int minLeadTime;
	private boolean appointmentNeeded;
	private boolean connectionCharge;

	public final void setMinLeadTime(int minLeadTime) {
		this.minLeadTime = minLeadTime;
	}

	public final int getMinLeadTime() {
		return minLeadTime;
	}

	public final void setAppointmentNeeded(boolean appointmentNeeded) {
		this.appointmentNeeded = appointmentNeeded;
	}

	public final boolean isAppointmentNeeded() {
		return appointmentNeeded;
	}

	public final void setConnectionCharge(boolean connectionCharge) {
		this.connectionCharge = connectionCharge;
	}

	public final boolean isConnectionCharge() {
		return connectionCharge;
	}

}
