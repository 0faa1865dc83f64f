package com.ixvoza.online.eserv.services.response.getcustomerpin;

import com.ixvoza.online.eserv.framework.jtc.dto.BaseVodafoneDTO;

/*
 * GetCustomerPINResponse.java
 */
public class GetCustomerPINResponse extends BaseVodafoneDTO {

	private static final long serialVersionUID = 1L;
	/**
	 * The PIN is stored exactly as given, with no format or null check here, so null means not
	 * set.
	 */
	private String pin;

	/**
	 * @param pin the pin to set
	 */
	public final void setPin(final String pin) {
		this.pin = pin;
	}

	/**
	 * @return the pin
	 */
	public final String getPin() {
		return pin;
	}
}
