package com.ixvoza.online.eserv.services.request.redeemvoucher;

import com.ixvoza.online.eserv.framework.jtc.dto.BaseVodafoneDTO;

/**
 * Carries ctn and voucherNumber as plain strings. No format, length or null check is made.
 */
public class RedeemVoucherRequestDTO extends BaseVodafoneDTO {

	private static final long serialVersionUID = 1L;

	private String ctn;
	/**
	 * Held as a String, so any leading zeros are kept.
	 */
	private String voucherNumber;

	/**
	 * Method to set the value of ctn
	 * 
	 * @param ctn
	 */
	public final void setCtn(String ctn) {
		this.ctn = ctn;
	}

	/**
	 * Getting the value of ctn
	 */
	public final String getCtn() {
		return this.ctn;
	}

	/**
	 * Method to set the value of voucherNumber
	 * 
	 * @param voucherNumber
	 */
	public final void setVoucherNumber(String voucherNumber) {
		this.voucherNumber = voucherNumber;
	}

	/**
	 * Getting the value of voucherNumber
	 */
	public final String getVoucherNumber() {
		return this.voucherNumber;
	}

}
