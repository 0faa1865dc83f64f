package com.ixvoza.online.eserv.services.response.topupwithcard;

import com.ixvoza.online.eserv.framework.jtc.dto.BaseVodafoneDTO;

/**
 * The balance is kept as text exactly as received. No parsing, currency or sign handling happens
 * here.
 */
public class TopUpWithCardResponseDTO extends BaseVodafoneDTO {

	/**
	 * auto generated serial version UID
	 */
	private static final long serialVersionUID = 1L;
	/**
	 * this represent balance of topup with card service
	 */
	private String balance;

	/**
	 * setter for this represent balance of topup with card service
	 */
	public final void setBalance(final String balance) {
		this.balance = balance;
	}

	/**
	 * getter for this represent balance of topup with card service
	 */
	public final String getBalance() {
		return balance;
	}
}
