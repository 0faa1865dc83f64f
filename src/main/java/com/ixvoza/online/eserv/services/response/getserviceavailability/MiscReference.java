/*
 * Gathers the remaining per-product details of a sub-service line: strings such as service
 * provider name, line length, status code, mac, anfp, gnpStatus and vicCode, and four
 * java.util.Date values. Setters store what they receive and getters return it, with no parsing,
 * validation or defaulting.
 */
package com.ixvoza.online.eserv.services.response.getserviceavailability;

import java.io.Serializable;
import java.util.Date;

public class MiscReference implements Serializable {

	private static final long serialVersionUID = -2361039092953469313L;
	private String serviceProviderName;
	/**
	 * Line length is text, not a number, so any parsing or unit handling happens in whoever reads
	 * it.
	 */
	private String lineLength;
	private String statusCode;
	/**
	 * The four Date fields hold mutable objects by reference: changing a Date after passing it to
	 * a setter, or after reading it from a getter, changes the value stored here too.
	 */
	private Date customerAgreedDate;
	private Date pendingCeaseCompletionDate;
	private String mac;
	/**
	 * Kept separate from mac and never compared with it or with the current time in this class.
	 */
	private Date macExpiry;
	private Date readyForServiceDate;
	private String anfp;
	private String gnpStatus;
	private String vicCode;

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

	public final void setStatusCode(String statusCode) {
		this.statusCode = statusCode;
	}

	public final String getStatusCode() {
		return statusCode;
	}

	public final void setCustomerAgreedDate(Date customerAgreedDate) {
		this.customerAgreedDate = customerAgreedDate;
	}

	public final Date getCustomerAgreedDate() {
		return customerAgreedDate;
	}

	public final void setPendingCeaseCompletionDate(
			Date pendingCeaseCompletionDate) {
		this.pendingCeaseCompletionDate = pendingCeaseCompletionDate;
	}

	public final Date getPendingCeaseCompletionDate() {
		return pendingCeaseCompletionDate;
	}

	public final void setMac(String mac) {
		this.mac = mac;
	}

	public final String getMac() {
		return mac;
	}

	public final void setMacExpiry(Date macExpiry) {
		this.macExpiry = macExpiry;
	}

	public final Date getMacExpiry() {
		return macExpiry;
	}

	public final void setReadyForServiceDate(Date readyForServiceDate) {
		this.readyForServiceDate = readyForServiceDate;
	}

	public final Date getReadyForServiceDate() {
		return readyForServiceDate;
	}

	public final void setAnfp(String anfp) {
		this.anfp = anfp;
	}

	public final String getAnfp() {
		return anfp;
	}

	public final void setGnpStatus(String gnpStatus) {
		this.gnpStatus = gnpStatus;
	}

	public final String getGnpStatus() {
		return gnpStatus;
	}

	public final void setVicCode(String vicCode) {
		this.vicCode = vicCode;
	}

	public final String getVicCode() {
		return vicCode;
	}

}
