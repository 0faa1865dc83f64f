/*
 * Holds a single responseCode string for a credit charge authorization, nested in
 * CreditCardPaymentDTO next to the authorization it answers.
 */
package com.ixvoza.online.eserv.services.request.processinvoicepayment;

import java.io.Serializable;

public class CreditChargeAuthorizationResponseDTO implements Serializable{

	private static final long serialVersionUID = 1L;
	/**
	 * Kept as plain text, so no code value is checked here.
	 */
	private String responseCode = null ;

	/**
	 * @param responseCode
	 *            the responseCode to set
	 */
	public final void setResponseCode(final String responseCode) {
	    this.responseCode = responseCode;
	}

	/**
	 * @return the responseCode
	 */
	public final String getResponseCode() {
	    return responseCode;
	}
}
