/*
 * Serializable holder for assorted line details: a service provider name, a line length, an anfp
 * value, a customer agreed date and a ready for service date.
 */
package com.ixvoza.online.eserv.services.response.getserviceavailability2;

import java.io.Serializable;
import java.util.Calendar;

public class MiscReference implements Serializable {

	private static final long serialVersionUID = -7464072913077704190L;
	private String serviceProviderName;
	/**
	 * Line length is a string, so no unit or numeric range is enforced.
	 */
	private String lineLength;
	/**
	 * Both dates are mutable Calendar instances that are stored and returned by reference, not
	 * copied. Either one may be null.
	 */
	private Calendar customerAgreedDate;
	private Calendar readyForServiceDate;
	private String anfp;
	public final void setServiceProviderName(String serviceProviderName) {
		this.serviceProviderName = serviceProviderName;
	}
	public final String getServiceProviderName() {
		return serviceProviderName;
	}
	public final void setLineLength(String lineLength) {
		this.lineLength = lineLength;
	}
	public final String getLineLength() {
		return lineLength;
	}
	public final void setAnfp(String anfp) {
		this.anfp = anfp;
	}
	public final String getAnfp() {
		return anfp;
	}
	public final void setCustomerAgreedDate(Calendar customerAgreedDate) {
		this.customerAgreedDate = customerAgreedDate;
	}
	public final Calendar getCustomerAgreedDate() {
		return customerAgreedDate;
	}
	public final void setReadyForServiceDate(Calendar readyForServiceDate) {
		this.readyForServiceDate = readyForServiceDate;
	}
	public final Calendar getReadyForServiceDate() {
		return readyForServiceDate;
	}
	
}
