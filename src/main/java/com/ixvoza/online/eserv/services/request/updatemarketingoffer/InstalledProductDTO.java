package com.ixvoza.online.eserv.services.request.updatemarketingoffer;

import java.io.Serializable;

/**
 * Installed product identified only by its serial number. It is kept as a string, so any leading
 * zeros stay exactly as given.
 */
public class InstalledProductDTO implements Serializable {

	private static final long serialVersionUID = 1L;
	
	private String serialNumber;
	
	/**
	 * @param serialNumber
	 *            Set serialNumber attribute.
	 */
	public final void setSerialNumber(String serialNumber) {
		this.serialNumber = serialNumber;
	}

	/**
	 * @return serialNumber Get the value of serialNumber Attribute.
	 */
	public final String getSerialNumber() {
		return this.serialNumber;
	}

}
