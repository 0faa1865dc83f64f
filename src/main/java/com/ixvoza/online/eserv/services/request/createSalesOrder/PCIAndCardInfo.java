/*
 * Collects the card and authorisation details of a sales order payment as plain strings, each
 * behind a final getter and setter that store the value exactly as given. Nothing is parsed,
 * masked or checked here, and every field stays null until its setter runs, so callers decide
 * which fields a payment needs.
 */
package com.ixvoza.online.eserv.services.request.createSalesOrder;

import java.io.Serializable;

/**
 * The card payment of a sales order: card details and the authorisation the payment page gave.
 */
public class PCIAndCardInfo implements Serializable {

	private static final long serialVersionUID = 1L;
	private String transactionType;
	private String paymentMethod;
	/**
	 * The full card number is a non-transient field, so it is part of this object's serialised
	 * form.
	 */
	private String creditCardNo;
	/**
	 * Expiry month and year are separate strings with no fixed format. A value such as "07" keeps
	 * its leading zero because it is never turned into a number.
	 */
	private String cdtCardExpiryMonth;
	private String cdtCardExpiryYear;
	private String pciAuthcode;
	private String pciAuthType;
	private String authorizationID;
	private String vodafoneTxnID;

	public final void setTransactionType(String transactionType) {
		this.transactionType = transactionType;
	}

	public final String getTransactionType() {
		return transactionType;
	}

	public final void setPaymentMethod(String paymentMethod) {
		this.paymentMethod = paymentMethod;
	}

	public final String getPaymentMethod() {
		return paymentMethod;
	}

	public final void setCreditCardNo(String creditCardNo) {
		this.creditCardNo = creditCardNo;
	}

	public final String getCreditCardNo() {
		return creditCardNo;
	}

	public final void setCdtCardExpiryMonth(String cdtCardExpiryMonth) {
		this.cdtCardExpiryMonth = cdtCardExpiryMonth;
	}

	public final String getCdtCardExpiryMonth() {
		return cdtCardExpiryMonth;
	}

	public final void setCdtCardExpiryYear(String cdtCardExpiryYear) {
		this.cdtCardExpiryYear = cdtCardExpiryYear;
	}

	public final String getCdtCardExpiryYear() {
		return cdtCardExpiryYear;
	}

	public final void setPciAuthcode(String pciAuthcode) {
		this.pciAuthcode = pciAuthcode;
	}

	public final String getPciAuthcode() {
		return pciAuthcode;
	}

	public final void setPciAuthType(String pciAuthType) {
		this.pciAuthType = pciAuthType;
	}

	public final String getPciAuthType() {
		return pciAuthType;
	}

	public final void setAuthorizationID(String authorizationID) {
		this.authorizationID = authorizationID;
	}

	public final String getAuthorizationID() {
		return authorizationID;
	}

	public final void setVodafoneTxnID(String vodafoneTxnID) {
		this.vodafoneTxnID = vodafoneTxnID;
	}

	public final String getVodafoneTxnID() {
		return vodafoneTxnID;
	}

}
