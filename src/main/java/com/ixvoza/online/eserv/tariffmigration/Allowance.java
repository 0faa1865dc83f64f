package com.ixvoza.online.eserv.tariffmigration;

/**
 * Allowance class contains allowances of a tariff.
 */
public class Allowance {

	/**
	 * Allowance amounts are kept as text exactly as set, with no parsing. Each stays null until
	 * its setter is called.
	 */
	private String voice;

	private String data;

	private String sms;

	/**
	 * @param voice
	 *            the voice to set
	 */
	public final void setVoice(final String voice) {
		this.voice = voice;
	}

	/**
	 * @return the voice
	 */
	public final String getVoice() {
		return voice;
	}

	/**
	 * @param sms
	 *            the sms to set
	 */
	public final void setSms(final String sms) {
		this.sms = sms;
	}

	/**
	 * @return the sms
	 */
	public final String getSms() {
		return sms;
	}

	/**
	 * @param data
	 *            the data to set
	 */
	public final void setData(final String data) {
		this.data = data;
	}

	/**
	 * @return the data
	 */
	public final String getData() {
		return data;
	}
}
