package com.ixvoza.online.eserv.services.response.getcustomerdetails;

import java.io.Serializable;

/**
 * Serializable holder for one recurring payment. Every value, including amount and frequency, is
 * kept as a String exactly as received.
 */
public class RecurringPaymentDTO implements Serializable {
	/**The default serializable class ID.*/
	private static final long serialVersionUID = 1L;
	private String dstNickname;
	private String paymentMethod;
	private String frequency;
	private String frequencyParameter;
	/**
	 * amount is text, not a number, so any arithmetic or ordering needs parsing first. For
	 * example, "10.50" and "10.5" are unequal as Strings.
	 */
	private String amount;

	
	/**
	 * @param pDstNickname the dstNickname to set
	 */
	public final void setDstNickname(final String pDstNickname) {
		this.dstNickname = pDstNickname;
	}

	/**
	 * @return the dstNickname
	 */
	public final String getDstNickname() {
		return dstNickname;
	}

	/**
	 * @param pPaymentMethod the paymentMethod to set
	 */
	public final void setPaymentMethod(final String pPaymentMethod) {
		this.paymentMethod = pPaymentMethod;
	}

	/**
	 * @return the paymentMethod
	 */
	public final String getPaymentMethod() {
		return paymentMethod;
	}

	/**
	 * @param pFrequency the frequency to set
	 */
	public final void setFrequency(final String pFrequency) {
		this.frequency = pFrequency;
	}

	/**
	 * @return the frequency
	 */
	public final String getFrequency() {
		return frequency;
	}

	/**
	 * @param pFreqParam the frequencyParameter to set
	 */
	public final void setFrequencyParameter(final String pFreqParam) {
		this.frequencyParameter = pFreqParam;
	}

	/**
	 * @return the frequencyParameter
	 */
	public final String getFrequencyParameter() {
		return frequencyParameter;
	}

	/**
	 * @param pAmount the amount to set
	 */
	public final void setAmount(final String pAmount) {
		this.amount = pAmount;
	}

	/**
	 * @return the amount
	 */
	public final String getAmount() {
		return amount;
	}
}
