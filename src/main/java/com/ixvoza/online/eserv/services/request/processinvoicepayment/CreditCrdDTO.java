package com.ixvoza.online.eserv.services.request.processinvoicepayment;

import java.io.Serializable;

public class CreditCrdDTO  implements Serializable{

	private static final long serialVersionUID = 1L;
	/**
	 * All three are Strings stored exactly as given, so a month like "03" keeps its leading zero;
	 * no range check is applied.
	 */
	private String number = null ;
	private String expirationMonth = null;
	private String expitarionYear = null;
	/**
	 * @param expirationMonth
	 *            the expirationMonth to set
	 */
	public final void setExpirationMonth(final String expirationMonth) {
	    this.expirationMonth = expirationMonth;
	}
	/**
	 * @return the expirationMonth
	 */
	public final String getExpirationMonth() {
	    return expirationMonth;
	}
	/**
	 * @param expitarionYear
	 *            the expitarionYear to set
	 */
	public final void setExpitarionYear(final String expitarionYear) {
	    this.expitarionYear = expitarionYear;
	}
	/**
	 * @return the expitarionYear
	 */
	public final String getExpitarionYear() {
	    return expitarionYear;
	}
	/**
	 * @param number
	 *            the number to set
	 */
	public final void setNumber(final String number) {
	    this.number = number;
	}
	/**
	 * @return the number
	 */
	public final String getNumber() {
	    return number;
	}
}
